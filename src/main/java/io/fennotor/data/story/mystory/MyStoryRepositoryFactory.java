/*
 * Builds MyStoryRepository for injection: get and newInstance construct a new repository on each
 * call and set api, then cache, from the two providers through MyStoryRepositoryMembersInjector
 * before returning it. Whether repositories share one cache depends on what cacheProvider returns.
 */
package io.fennotor.data.story.mystory;

import e.d.d_2;

import javax.inject.Provider;

public final class MyStoryRepositoryFactory implements d_2<MyStoryRepository> {
  private final Provider<MyStoryApi> apiProvider;
  private final Provider<MyStoryCache> cacheProvider;

  public MyStoryRepositoryFactory(Provider<MyStoryApi> apiProvider,
      Provider<MyStoryCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MyStoryRepository get() {
    return newInstance(apiProvider, cacheProvider);
  }

  public static MyStoryRepositoryFactory create(Provider<MyStoryApi> apiProvider,
      Provider<MyStoryCache> cacheProvider) {
    return new MyStoryRepositoryFactory(apiProvider, cacheProvider);
  }

  public static MyStoryRepository newInstance(Provider<MyStoryApi> apiProvider,
      Provider<MyStoryCache> cacheProvider) {
    MyStoryRepository instance = new MyStoryRepository();
    MyStoryRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    MyStoryRepositoryMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }
}
