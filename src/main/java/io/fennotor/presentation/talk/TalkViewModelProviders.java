package io.fennotor.presentation.talk;

import androidx.fragment.app.d_2;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkViewModelProviders {

    /**
     * Both methods look the view model up through w.d on the given activity with the shared
     * factory; nothing else is configured.
     */
    static TalkStoryViewModel createTalkViewModel(d_2 activity, ViewModelFactory viewModelFactory) {
        TalkStoryViewModel viewModel = w.d(activity, viewModelFactory).a(TalkStoryViewModel.class);

        return viewModel;
    }

    static TalkEditorViewModel createEditorViewModel(d_2 activity, ViewModelFactory viewModelFactory) {
        TalkEditorViewModel viewModel = w.d(activity, viewModelFactory).a(TalkEditorViewModel.class);

        return viewModel;
    }
}
