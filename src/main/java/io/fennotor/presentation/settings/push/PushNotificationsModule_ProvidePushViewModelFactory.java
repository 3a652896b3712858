/*
 * Supplies the PushNotificationsViewModel for a fragment by delegating to
 * PushNotificationsProviders.providePushViewModel. If that returns null, it throws
 * NullPointerException, because the provision is declared non-nullable.
 */
package io.fennotor.presentation.settings.push;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class PushNotificationsModule_ProvidePushViewModelFactory implements d_2<PushNotificationsViewModel> {
  public static PushNotificationsViewModel providePushViewModel(
      Fragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(
        PushNotificationsProviders.providePushViewModel(fragment, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
