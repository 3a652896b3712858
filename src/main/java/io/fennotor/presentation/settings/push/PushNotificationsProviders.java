/*
 * Fetches the two ViewModels of the push settings screen from the fragment's ViewModel store,
 * creating them with viewModelFactory only when none is stored yet.
 */
package io.fennotor.presentation.settings.push;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class PushNotificationsProviders {

    static PushNotificationsViewModel providePushViewModel(
        Fragment fragment,
        ViewModelFactory viewModelFactory) {
        // Scoping by fragment means the same fragment gets the same instance back across
        // configuration changes, while another fragment gets its own.
        return ViewModelProviders.of(fragment, viewModelFactory)
            .get(PushNotificationsViewModel.class);
    }

    static SettingsViewModel provideSettingsViewModel(
        Fragment fragment,
        ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory)
            .get(SettingsViewModel.class);
    }
}
