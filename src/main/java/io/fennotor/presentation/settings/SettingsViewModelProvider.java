/*
 * Returns the SettingsViewModel scoped to the given fragment, built by the factory on first
 * request and reused on later calls for that fragment.
 */
package io.fennotor.presentation.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

abstract public class SettingsViewModelProvider {
    final static SettingsViewModel obtainViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(SettingsViewModel.class);
    }
}
