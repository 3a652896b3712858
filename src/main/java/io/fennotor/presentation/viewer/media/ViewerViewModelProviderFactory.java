/*
 * Wraps ViewerViewModelProvider.getViewerModel in a null check. The activity-scoped
 * MediaViewerViewModel is returned unchanged; a null makes Preconditions.checkNotNull throw a
 * NullPointerException carrying the given message.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public final class ViewerViewModelProviderFactory implements d_2<MediaViewerViewModel> {
  public static MediaViewerViewModel provideViewerModel(Fragment fragment,
                                                        ViewModelFactory viewModelFactory) {
    MediaViewerViewModel viewModel = ViewerViewModelProvider.getViewerModel(fragment, viewModelFactory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
