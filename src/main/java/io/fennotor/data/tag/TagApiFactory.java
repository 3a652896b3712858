/*
 * Produces the TagApi service by passing TagApi.class to NetworkModule.createService, with the
 * module taken from its provider on every get(); a null service throws a NullPointerException
 * instead of being returned.
 */
package io.fennotor.data.tag;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class TagApiFactory implements d_2<TagApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public TagApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public TagApi get() {
    return provideTagApi(networkModuleProvider.get());
  }

  public static TagApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new TagApiFactory(networkModuleProvider);
  }

  public static TagApi provideTagApi(NetworkModule networkModule) {
    return Preconditions.checkNotNull(networkModule.createService(TagApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
