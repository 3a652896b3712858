/*
 * Supplies a StoryService by resolving a NetworkModule from the held provider and passing it to
 * FeedStoryModule.provideFeedStoryService. A null service is rejected by checkNotNull, which
 * raises an error carrying the given message. Each get() resolves the NetworkModule provider
 * again.
 */
package io.fennotor.data.story.feedstory;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class FeedStoryProvider implements d_2<StoryService> {
  private final Provider<NetworkModule> dataProvider;

  public FeedStoryProvider(Provider<NetworkModule> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static FeedStoryProvider create(Provider<NetworkModule> dataProvider) {
    return new FeedStoryProvider(dataProvider);
  }

  public static StoryService proxyProvideFeedStory(NetworkModule instance) {
    return Preconditions.checkNotNull(FeedStoryModule.provideFeedStoryService(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoryService get() {
    return provideInstance(dataProvider);
  }

  public static StoryService provideInstance(
      Provider<NetworkModule> dataProvider) {
    return proxyProvideFeedStory(dataProvider.get());
  }
}
