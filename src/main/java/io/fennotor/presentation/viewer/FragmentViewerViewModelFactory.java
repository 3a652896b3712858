/*
 * Supplies the host activity's StoryViewerViewModel through
 * RequireActivityViewModels.getViewerViewModelRequired, so the fragment must be attached or the
 * lookup throws IllegalStateException.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentViewerViewModelFactory implements d_2<StoryViewerViewModel> {
  public static StoryViewerViewModel provideViewerViewModelFromFragment(Fragment fragment,
       ViewModelFactory viewModelFactory) {
    StoryViewerViewModel viewModel = RequireActivityViewModels.getViewerViewModelRequired(fragment, viewModelFactory);
    // Null is turned into NullPointerException with this message and is never returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
