/*
 * Supplies a SettingsViewModel for a fragment by calling SettingsViewModelProvider with the given
 * factory, and rejects a null result.
 */
package io.fennotor.presentation.settings;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SettingsViewModelFactory implements d_2<SettingsViewModel> {
  public static SettingsViewModel provideViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    SettingsViewModel viewModel = SettingsViewModelProvider.obtainViewModel(fragment, viewModelFactory);
    // A null result throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
