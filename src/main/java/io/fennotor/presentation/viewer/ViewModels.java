/*
 * Looks up viewer view models from a fragment's activity, so every fragment of that activity
 * shares one instance per class. The fragment must be attached, because getActivity() is used.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ViewModels {

    static TalkViewerViewModel obtainBlogViewModel(
        Fragment fragment,
        ViewModelFactory factory
    ) {
        return ViewModelProviders.of(fragment.getActivity(), factory).get(TalkViewerViewModel.class);
    }

    static StoryViewerViewModel obtainStoryViewModel(
        Fragment fragment,
        ViewModelFactory factory
    ) {
        return ViewModelProviders.of(fragment.getActivity(), factory).get(StoryViewerViewModel.class);
    }
}
