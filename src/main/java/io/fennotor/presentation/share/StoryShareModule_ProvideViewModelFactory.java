/*
 * Calls StoryShareModule.provideViewModel and turns a null result into a NullPointerException with
 * the fixed message, so callers never receive null.
 */
package io.fennotor.presentation.share;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class StoryShareModule_ProvideViewModelFactory {
  public static StoryShareViewModel provideViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(StoryShareModule.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
