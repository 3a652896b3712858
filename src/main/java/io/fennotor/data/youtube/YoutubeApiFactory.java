package io.fennotor.data.youtube;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

public final class YoutubeApiFactory implements d_2<YoutubeApi> {
  private final a_2<NetworkModule> networkModuleProvider;

  public YoutubeApiFactory(a_2<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public YoutubeApi get() {
    return provideYoutubeApi(networkModuleProvider.get());
  }

  public static YoutubeApiFactory create(a_2<NetworkModule> networkModuleProvider) {
    return new YoutubeApiFactory(networkModuleProvider);
  }

  public static YoutubeApi provideYoutubeApi(NetworkModule networkModule) {
    return i_2.c(networkModule.createService(YoutubeApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
