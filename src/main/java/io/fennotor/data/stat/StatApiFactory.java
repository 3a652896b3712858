package io.fennotor.data.stat;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

public final class StatApiFactory implements d_2<StatApi> {
  private final a_2<NetworkModule> networkModuleProvider;

  public StatApiFactory(a_2<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public StatApi get() {
    return provideStatApi(networkModuleProvider.get());
  }

  public static StatApiFactory create(a_2<NetworkModule> networkModuleProvider) {
    return new StatApiFactory(networkModuleProvider);
  }

  public static StatApi provideStatApi(NetworkModule networkModule) {
    return i_2.c(networkModule.createService(StatApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
