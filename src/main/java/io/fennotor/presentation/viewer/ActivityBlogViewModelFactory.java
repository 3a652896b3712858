/*
 * Supplies the activity-scoped TalkViewerViewModel for a fragment, delegating the lookup to
 * ActivityViewModels.getBlogViewModelLegacy.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActivityBlogViewModelFactory implements d_2<TalkViewerViewModel> {
  public static TalkViewerViewModel provideBlogViewModelFromActivity(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    TalkViewerViewModel viewModel = ActivityViewModels.getBlogViewModelLegacy(fragment, viewModelFactory);
    // A null lookup throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
