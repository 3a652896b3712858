/*
 * Supplies a SettingsApi by asking the NetworkModule from its provider to create that service.
 * get() fetches a NetworkModule on every call, and create only wraps the provider.
 */
package io.fennotor.data.settings;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class SettingsApiFactory implements d_2<SettingsApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public SettingsApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public SettingsApi get() {
    // A NetworkModule is pulled from the provider on every get() call.
    return provideSettingsApi(networkModuleProvider.get());
  }

  public static SettingsApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new SettingsApiFactory(networkModuleProvider);
  }

  public static SettingsApi provideSettingsApi(NetworkModule networkModule) {
    // checkNotNull throws with this message if createService returns null.
    return Preconditions.checkNotNull(networkModule.createService(SettingsApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
