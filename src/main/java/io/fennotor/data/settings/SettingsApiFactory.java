package io.fennotor.data.settings;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

public final class SettingsApiFactory implements d_2<SettingsApi> {
  private final a_2<NetworkModule> networkModuleProvider;

  public SettingsApiFactory(a_2<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(networkModuleProvider.get());
  }

  public static SettingsApiFactory create(a_2<NetworkModule> networkModuleProvider) {
    return new SettingsApiFactory(networkModuleProvider);
  }

  public static SettingsApi provideSettingsApi(NetworkModule networkModule) {
    return i_2.c(networkModule.createService(SettingsApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
