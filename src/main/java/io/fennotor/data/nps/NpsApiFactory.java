/*
 * Supplies NpsApi by taking a NetworkModule from the provider and having NpsApiModule create the
 * service. get, provide and provideNpsApi form one chain, each delegating to the next.
 */
package io.fennotor.data.nps;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class NpsApiFactory implements d_2<NpsApi> {
  private final Provider<NetworkModule> provider;

  public NpsApiFactory(Provider<NetworkModule> provider) {
    this.provider = provider;
  }

  @Override
  public NpsApi get() {
    return provide(provider);
  }

  public static NpsApiFactory create(Provider<NetworkModule> provider) {
    return new NpsApiFactory(provider);
  }

  public static NpsApi provide(Provider<NetworkModule> provider) {
    return provideNpsApi(provider.get());
  }

  public static NpsApi provideNpsApi(NetworkModule networkModule) {
    NpsApi api = NpsApiModule.provideNpsApi(networkModule);
    // If createService yields null, this throws NullPointerException with the given message, so
    // null never reaches a caller.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
