/*
 * Fetches CommentViewModel and StoryMediaViewModel from the host activity's ViewModel store rather
 * than the fragment's. Every fragment of one activity therefore shares these instances with the
 * activity and with each other.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.comment.CommentViewModel;

public abstract class MediaFragmentViewModels {
    static CommentViewModel getCommentViewModel(Fragment fragment, ViewModelFactory factory) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // lookup must run after attachment.
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(CommentViewModel.class);
    }

    static StoryMediaViewModel getMediaViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(StoryMediaViewModel.class);
    }
}
