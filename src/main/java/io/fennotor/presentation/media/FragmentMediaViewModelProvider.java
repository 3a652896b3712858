/*
 * Gets the StoryMediaViewModel through MediaFragmentViewModels.getMediaViewModel, so fragments in
 * one activity share one instance. A null result becomes a NullPointerException.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentMediaViewModelProvider {
  public static StoryMediaViewModel provideMediaViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(MediaFragmentViewModels.getMediaViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
