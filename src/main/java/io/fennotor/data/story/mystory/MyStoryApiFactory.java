/*
 * Produces the MyStoryApi service by passing its interface class to NetworkModule.createService;
 * every get() takes the module from its provider and calls createService again.
 */
package io.fennotor.data.story.mystory;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class MyStoryApiFactory implements d_2<MyStoryApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public MyStoryApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public MyStoryApi get() {
    return provideMyStoryApi(networkModuleProvider.get());
  }

  public static MyStoryApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new MyStoryApiFactory(networkModuleProvider);
  }

  public static MyStoryApi provideMyStoryApi(NetworkModule networkModule) {
    // A null service throws a NullPointerException with this message here, so a MyStoryApi
    // obtained through this factory is never null.
    return Preconditions.checkNotNull(networkModule.createService(MyStoryApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
