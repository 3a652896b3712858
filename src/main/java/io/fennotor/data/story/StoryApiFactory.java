/*
 * Supplies a StoryApi by asking the NetworkModule from its provider to create that service. get()
 * fetches a NetworkModule on every call, and create only wraps the provider.
 */
package io.fennotor.data.story;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class StoryApiFactory implements d_2<StoryApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public StoryApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public StoryApi get() {
    return provideStoryApi(networkModuleProvider.get());
  }

  public static StoryApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new StoryApiFactory(networkModuleProvider);
  }

  public static StoryApi provideStoryApi(NetworkModule networkModule) {
    // checkNotNull throws with this message if createService returns null.
    return Preconditions.checkNotNull(networkModule.createService(StoryApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
