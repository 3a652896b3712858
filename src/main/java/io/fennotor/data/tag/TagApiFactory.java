package io.fennotor.data.tag;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

public final class TagApiFactory implements d_2<TagApi> {
  private final a_2<NetworkModule> networkModuleProvider;

  public TagApiFactory(a_2<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public TagApi get() {
    return provideTagApi(networkModuleProvider.get());
  }

  public static TagApiFactory create(a_2<NetworkModule> networkModuleProvider) {
    return new TagApiFactory(networkModuleProvider);
  }

  public static TagApi provideTagApi(NetworkModule networkModule) {
    return i_2.c(networkModule.createService(TagApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
