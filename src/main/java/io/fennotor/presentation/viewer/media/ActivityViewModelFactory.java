/*
 * Returns the media viewer view model for a fragment, obtained from ActivityViewModelProvider. A
 * null result makes Dagger's Preconditions.checkNotNull throw a NullPointerException carrying the
 * message shown.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public final class ActivityViewModelFactory {
  public static MediaViewerViewModel proxyProvideViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(ActivityViewModelProvider.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
