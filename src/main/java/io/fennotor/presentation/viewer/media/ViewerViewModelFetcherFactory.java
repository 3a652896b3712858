/*
 * Provides the activity-scoped MediaViewerViewModel from ViewerViewModelFetcher and rejects a null
 * result. Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the given
 * message, so callers receive either a view model or an exception, never null.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public final class ViewerViewModelFetcherFactory implements d_2<MediaViewerViewModel> {
  public static MediaViewerViewModel provideViewerModelFetcher(Fragment fragment,
                                                               ViewModelFactory viewModelFactory) {
    MediaViewerViewModel viewModel = ViewerViewModelFetcher.fetchViewerModel(fragment, viewModelFactory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
