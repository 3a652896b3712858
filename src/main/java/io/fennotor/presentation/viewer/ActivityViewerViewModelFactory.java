/*
 * Supplies the activity-scoped StoryViewerViewModel for a fragment through
 * ActivityViewModels.getViewerViewModelLegacy.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActivityViewerViewModelFactory implements d_2<StoryViewerViewModel> {
  public static StoryViewerViewModel provideViewerViewModelFromActivity(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    StoryViewerViewModel viewModel = ActivityViewModels.getViewerViewModelLegacy(fragment, viewModelFactory);
    // If the lookup returns null, this throws NullPointerException carrying the message, so the
    // method returns only non-null values.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
