/*
 * Supplies TalkApi instances: each get call takes a NetworkModule from the provider and has
 * TalkModule build the Retrofit service through createService. The static create and
 * provideInstance helpers mirror get, and Preconditions turns a null service into an exception
 * carrying the fixed message.
 */
package io.fennotor.data.talk;

import e.d.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class TalkApiFactory implements Factory<TalkApi> {
  private final Provider<NetworkModule> apiProviderProvider;

  public TalkApiFactory(Provider<NetworkModule> apiProviderProvider) {
    this.apiProviderProvider = apiProviderProvider;
  }

  @Override
  public TalkApi get() {
    return provideInstance(apiProviderProvider);
  }

  public static TalkApi provideInstance(Provider<NetworkModule> apiProviderProvider) {
    return proxyProvideTalkApi(apiProviderProvider.get());
  }

  public static TalkApiFactory create(Provider<NetworkModule> apiProviderProvider) {
    return new TalkApiFactory(apiProviderProvider);
  }

  public static TalkApi proxyProvideTalkApi(NetworkModule api) {
    return Preconditions.checkNotNull(TalkModule.provideTalkApi(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
