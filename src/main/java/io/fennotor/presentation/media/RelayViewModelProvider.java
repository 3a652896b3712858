/*
 * Returns the VideoHomeViewModel from MediaInfiniteFragmentViewModels.obtainVideoHomeViewModel for
 * the given fragment, and turns a null result into a NullPointerException with the given message.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class RelayViewModelProvider {
  public static VideoHomeViewModel provideRelayViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(MediaInfiniteFragmentViewModels.obtainVideoHomeViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
