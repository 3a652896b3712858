/*
 * Resolves the fragment's SettingsViewModel through ViewModelProviders with the supplied factory;
 * an instance already held for that fragment is returned instead of a new one being built.
 */
package io.fennotor.presentation.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class SettingsViewModelProviderHelper {
  static SettingsViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment, viewModelFactory).get(SettingsViewModel.class);
  }
}
