/*
 * Supplies the fragment's SettingsViewModel by delegating to SettingsAccountViewModelHelper;
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message instead of
 * returning a null result.
 */
package io.fennotor.presentation.settings;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SettingsAccountModule_ProvideSettingsViewModelFactory implements d_2<SettingsViewModel> {
  public static SettingsViewModel provideSettingsAccountViewModel(Fragment target,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(SettingsAccountViewModelHelper.provideViewModel(target, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
