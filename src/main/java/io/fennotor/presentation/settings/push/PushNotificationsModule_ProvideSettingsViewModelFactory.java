/*
 * Supplies the SettingsViewModel for a fragment through
 * PushNotificationsProviders.provideSettingsViewModel. Preconditions.checkNotNull throws
 * NullPointerException with the given message if the result is null.
 */
package io.fennotor.presentation.settings.push;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.settings.SettingsViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class PushNotificationsModule_ProvideSettingsViewModelFactory implements d_2<SettingsViewModel> {
  public static SettingsViewModel provideSettingsViewModel(
      Fragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(
        PushNotificationsProviders.provideSettingsViewModel(fragment, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
