/*
 * Supplies the host activity's TalkViewerViewModel through
 * RequireActivityViewModelsAlt.getBlogViewModelAlt, which calls requireActivity, so the fragment
 * must be attached.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentBlogViewModelFactoryAlt implements d_2<TalkViewerViewModel> {
  public static TalkViewerViewModel provideBlogViewModelFromFragmentAlt(Fragment fragment,
       ViewModelFactory viewModelFactory) {
    TalkViewerViewModel viewModel = RequireActivityViewModelsAlt.getBlogViewModelAlt(fragment, viewModelFactory);
    // A null result throws NullPointerException with this message rather than being returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
