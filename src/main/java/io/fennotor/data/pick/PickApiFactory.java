/*
 * Supplies PickApi by taking a NetworkModule from the provider and having PickApiModule create the
 * service. get, provide and providePickApi form one chain, each delegating to the next, so all
 * three end in the same null check.
 */
package io.fennotor.data.pick;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class PickApiFactory implements d_2<PickApi> {
  private final Provider<NetworkModule> provider;

  public PickApiFactory(Provider<NetworkModule> provider) {
    this.provider = provider;
  }

  @Override
  public PickApi get() {
    return provide(provider);
  }

  public static PickApiFactory create(Provider<NetworkModule> provider) {
    return new PickApiFactory(provider);
  }

  public static PickApi provide(Provider<NetworkModule> provider) {
    return providePickApi(provider.get());
  }

  public static PickApi providePickApi(NetworkModule networkModule) {
    PickApi api = PickApiModule.providePickApi(networkModule);
    // If createService yields null, this throws NullPointerException with the given message
    // instead of handing null to the caller.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
