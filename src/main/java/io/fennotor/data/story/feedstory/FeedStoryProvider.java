package io.fennotor.data.story.feedstory;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

/**
 * Supplies StoryService from a NetworkModule. get() keeps no instance of its own, so every call
 * asks dataProvider again and reruns FeedStoryModule.provideFeedStoryService.
 */
public final class FeedStoryProvider implements d_2<StoryService> {
  private final a_2<NetworkModule> dataProvider;

  public FeedStoryProvider(a_2<NetworkModule> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static FeedStoryProvider create(a_2<NetworkModule> dataProvider) {
    return new FeedStoryProvider(dataProvider);
  }

  public static StoryService proxyProvideFeedStory(NetworkModule instance) {
    return i_2.c(FeedStoryModule.provideFeedStoryService(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoryService get() {
    return provideInstance(dataProvider);
  }

  public static StoryService provideInstance(
      a_2<NetworkModule> dataProvider) {
    return proxyProvideFeedStory(dataProvider.get());
  }
}
