/*
 * Returns the CommentViewModel from MediaInfiniteFragmentViewModels.obtainActivityViewModel for
 * the given fragment, and turns a null result into a NullPointerException with the given message.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.comment.CommentViewModel;

public final class CommentViewModelProvider {
  public static CommentViewModel provideCommentViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(MediaInfiniteFragmentViewModels.obtainActivityViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
