/*
 * Looks up view models through a ViewModelFactory, either in the fragment's own scope or in its
 * hosting activity's scope.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.comment.CommentViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MediaInfiniteFragmentViewModels {
    /**
     * The view model is scoped to the fragment itself, so each fragment gets its own
     * StoryMediaViewModel.
     */
    static StoryMediaViewModel obtainFragmentViewModel(Fragment receiver, ViewModelFactory provider) {
        return ViewModelProviders.of(receiver, provider).get(StoryMediaViewModel.class);
    }

    /**
     * The view model is scoped to the hosting activity, so every fragment in that activity shares
     * one CommentViewModel; requireActivity throws if the fragment is detached.
     */
    static CommentViewModel obtainActivityViewModel(Fragment receiver, ViewModelFactory provider) {
        return ViewModelProviders.of(receiver.requireActivity(), provider).get(CommentViewModel.class);
    }

    static VideoHomeViewModel obtainVideoHomeViewModel(Fragment receiver, ViewModelFactory provider) {
        return ViewModelProviders.of(receiver.requireActivity(), provider).get(VideoHomeViewModel.class);
    }
}
