/*
 * Supplies a StoryViewerViewModel for a fragment through ViewModels.obtainStoryViewModel and adds
 * nothing but a null check.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentViewerModuleFactory implements d_2<StoryViewerViewModel> {
  public static StoryViewerViewModel provideViewerViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    StoryViewerViewModel viewModel = ViewModels.obtainStoryViewModel(fragment, viewModelFactory);
    // If that call returns null, NullPointerException with this message is thrown.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
