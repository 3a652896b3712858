/*
 * Two static helpers that obtain a TalkStoryViewModel and a TalkEditorViewModel through w.d with
 * the same activity and factory, so both are requested from the activity, not from a fragment.
 * Neither checks the result for null.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkViewModelProviders {

    static TalkStoryViewModel createTalkViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        TalkStoryViewModel viewModel = w.d(activity, viewModelFactory).a(TalkStoryViewModel.class);

        return viewModel;
    }

    static TalkEditorViewModel createEditorViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        TalkEditorViewModel viewModel = w.d(activity, viewModelFactory).a(TalkEditorViewModel.class);

        return viewModel;
    }
}
