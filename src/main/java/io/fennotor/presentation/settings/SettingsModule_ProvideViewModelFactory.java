/*
 * Works like the other settings providers but delegates to SettingsViewModelHelper: it returns the
 * fragment-scoped SettingsViewModel and throws a NullPointerException through
 * Preconditions.checkNotNull if that lookup yields null.
 */
package io.fennotor.presentation.settings;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SettingsModule_ProvideViewModelFactory implements d_2<SettingsViewModel> {
  public static SettingsViewModel provideViewModel(Fragment target,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(SettingsViewModelHelper.provideViewModel(target, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
