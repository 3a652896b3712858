/*
 * Supplies the YoutubeApi that YoutubeStore calls: the NetworkModule from the provider creates the
 * service for this interface. A null result is stopped with a NullPointerException carrying the
 * given message rather than handed on.
 */
package io.fennotor.data.youtube;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class YoutubeApiFactory implements d_2<YoutubeApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public YoutubeApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public YoutubeApi get() {
    // The service is created anew on each get().
    return provideYoutubeApi(networkModuleProvider.get());
  }

  public static YoutubeApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new YoutubeApiFactory(networkModuleProvider);
  }

  public static YoutubeApi provideYoutubeApi(NetworkModule networkModule) {
    return Preconditions.checkNotNull(networkModule.createService(YoutubeApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
