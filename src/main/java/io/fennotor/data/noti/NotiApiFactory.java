/*
 * Supplies NotiApi: each get() takes the current NetworkModule and asks it to create the service
 * for the NotiApi interface.
 */
package io.fennotor.data.noti;

import e.d.d_2;
import dagger.internal.Preconditions;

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
    // A null service fails here with a NullPointerException carrying this message, instead of
    // failing later at a call site.
    return Preconditions.checkNotNull(networkModule.createService(NotiApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
