package io.fennotor.data.search;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

public final class SearchModuleSearchApiFactory implements d_2<SearchApi> {
  private final a_2<NetworkModule> provider;

  public SearchModuleSearchApiFactory(a_2<NetworkModule> provider) {
    this.provider = provider;
  }

  /**
   * Calls the module again on every get(), so each call asks NetworkModule for a new service.
   */
  @Override
  public SearchApi get() {
    return provideInstance(provider);
  }

  public static SearchApi provideInstance(a_2<NetworkModule> provider) {
    return provideSearchApi(provider.get());
  }

  public static SearchModuleSearchApiFactory create(a_2<NetworkModule> provider) {
    return new SearchModuleSearchApiFactory(provider);
  }

  /**
   * The message text appears in the thrown error, so keep it accurate if this check changes.
   */
  public static SearchApi provideSearchApi(NetworkModule module) {
    return i_2.c(SearchModule.provideSearchApi(module), "Cannot return null from a non-@Nullable @Provides method");
  }
}
