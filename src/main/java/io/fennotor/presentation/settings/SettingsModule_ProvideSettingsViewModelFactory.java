/*
 * Provides a non-null SettingsViewModel for a fragment: SettingsViewModelProviderHelper fetches
 * the fragment-scoped instance, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message.
 */
package io.fennotor.presentation.settings;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SettingsModule_ProvideSettingsViewModelFactory implements
    d_2<SettingsViewModel> {
  public static SettingsViewModel provideSettingsViewModel(Fragment target,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(SettingsViewModelProviderHelper.provideViewModel(target, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
