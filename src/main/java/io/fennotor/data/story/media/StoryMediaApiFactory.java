/*
 * Dagger factory that hands out the media API by passing the network module from its provider to
 * the module method. The null check turns a null service into an immediate error at injection
 * time.
 */
package io.fennotor.data.story.media;

import e.d.Factory;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

import dagger.internal.Preconditions;

public final class StoryMediaApiFactory implements Factory<StoryMediaApi> {
  private final Provider<NetworkModule> retrofitProvider;

  public StoryMediaApiFactory(Provider<NetworkModule> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static StoryMediaApiFactory create(Provider<NetworkModule> retrofitProvider) {
    return new StoryMediaApiFactory(retrofitProvider);
  }

  public static StoryMediaApi provideInstance(Provider<NetworkModule> retrofitProvider) {
    return provideStoryMediaApi(retrofitProvider.get());
  }

  public static StoryMediaApi provideStoryMediaApi(NetworkModule networkModule) {
    // Throws with this message if the module method returns null, instead of letting a null API
    // spread into its users.
    return Preconditions.checkNotNull(StoryMediaApiModule.provideStoryMediaApi(networkModule), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoryMediaApi get() {
    // Nothing is cached here, so each get builds the service again unless an outer scope caches
    // it.
    return provideInstance(retrofitProvider);
  }
}
