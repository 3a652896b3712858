package io.fennotor.data.noti;

import e.d.d_2;
import e.d.i_2;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class NotiApiFactory implements d_2<NotiApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public NotiApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public NotiApi get() {
    return provideNotiApi(networkModuleProvider.get());
  }

  public static NotiApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new NotiApiFactory(networkModuleProvider);
  }

  public static NotiApi provideNotiApi(NetworkModule networkModule) {
    return i_2.c(networkModule.createService(NotiApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
