/*
 * Supplies the StoryViewerViewModel of the given FragmentActivity through
 * FragmentManagerViewModels.getViewerViewModel; the activity is passed in directly, not reached
 * from a fragment.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.FragmentActivity;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentManagerViewerViewModelFactory implements d_2<StoryViewerViewModel> {
  public static StoryViewerViewModel provideViewerViewModelFromManager(FragmentActivity fragment,
       ViewModelFactory viewModelFactory) {
    StoryViewerViewModel viewModel = FragmentManagerViewModels.getViewerViewModel(fragment, viewModelFactory);
    // A null lookup throws NullPointerException instead of being returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
