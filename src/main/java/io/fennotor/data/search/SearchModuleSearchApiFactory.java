/*
 * Obtains SearchApi by passing the NetworkModule from its provider to
 * SearchModule.provideSearchApi on each get. It throws a NullPointerException with a fixed message
 * if that returns null.
 */
package io.fennotor.data.search;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class SearchModuleSearchApiFactory implements d_2<SearchApi> {
  private final Provider<NetworkModule> provider;

  public SearchModuleSearchApiFactory(Provider<NetworkModule> provider) {
    this.provider = provider;
  }

  @Override
  public SearchApi get() {
    return provideInstance(provider);
  }

  public static SearchApi provideInstance(Provider<NetworkModule> provider) {
    return provideSearchApi(provider.get());
  }

  /**
   * Only stores the provider; no API instance exists until get is called.
   */
  public static SearchModuleSearchApiFactory create(Provider<NetworkModule> provider) {
    return new SearchModuleSearchApiFactory(provider);
  }

  public static SearchApi provideSearchApi(NetworkModule module) {
    return Preconditions.checkNotNull(SearchModule.provideSearchApi(module), "Cannot return null from a non-@Nullable @Provides method");
  }
}
