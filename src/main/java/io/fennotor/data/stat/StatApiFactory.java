/*
 * Supplies a StatApi by asking the NetworkModule from its provider to create that service. get()
 * fetches a NetworkModule on every call, and create only wraps the provider.
 */
package io.fennotor.data.stat;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class StatApiFactory implements d_2<StatApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public StatApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public StatApi get() {
    return provideStatApi(networkModuleProvider.get());
  }

  public static StatApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new StatApiFactory(networkModuleProvider);
  }

  public static StatApi provideStatApi(NetworkModule networkModule) {
    // checkNotNull throws with this message if createService returns null.
    return Preconditions.checkNotNull(networkModule.createService(StatApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
