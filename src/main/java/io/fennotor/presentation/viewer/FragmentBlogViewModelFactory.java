/*
 * Supplies the TalkViewerViewModel from the fragment's host activity via
 * RequireActivityViewModels, so the fragment must be attached when this runs.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentBlogViewModelFactory implements d_2<TalkViewerViewModel> {
  public static TalkViewerViewModel provideBlogViewModelFromFragment(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    TalkViewerViewModel viewModel = RequireActivityViewModels.getBlogViewModelRequired(fragment, viewModelFactory);
    // A null lookup is rejected with NullPointerException.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
