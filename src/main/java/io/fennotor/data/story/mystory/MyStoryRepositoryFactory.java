package io.fennotor.data.story.mystory;

import e.d.d_2;

import h.a.a_2;

/**
 * Each get() builds a new repository and pulls api and cache from their providers again.
 */
public final class MyStoryRepositoryFactory implements d_2<MyStoryRepository> {
  private final a_2<MyStoryApi> apiProvider;
  private final a_2<MyStoryCache> cacheProvider;

  public MyStoryRepositoryFactory(a_2<MyStoryApi> apiProvider,
      a_2<MyStoryCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MyStoryRepository get() {
    return newInstance(apiProvider, cacheProvider);
  }

  public static MyStoryRepositoryFactory create(a_2<MyStoryApi> apiProvider,
      a_2<MyStoryCache> cacheProvider) {
    return new MyStoryRepositoryFactory(apiProvider, cacheProvider);
  }

  /**
   * api and cache are set after the no-arg constructor, so both are null until these two calls
   * run.
   */
  public static MyStoryRepository newInstance(a_2<MyStoryApi> apiProvider,
      a_2<MyStoryCache> cacheProvider) {
    MyStoryRepository instance = new MyStoryRepository();
    MyStoryRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    MyStoryRepositoryMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }
}
