/*
 * Builds MyStoryCache for injection: get delegates to newInstance, which constructs a new cache on
 * every call and sets appState from the provider through MyStoryCacheMembersInjector before
 * returning it, so upsertStory never sees that field unset.
 */
package io.fennotor.data.story.mystory;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.common.CommonPreferences;

public final class MyStoryCacheFactory implements d_2<MyStoryCache> {
  private final Provider<CommonPreferences> appStateProvider;

  public MyStoryCacheFactory(Provider<CommonPreferences> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public MyStoryCache get() {
    return newInstance(appStateProvider);
  }

  public static MyStoryCacheFactory create(Provider<CommonPreferences> appStateProvider) {
    return new MyStoryCacheFactory(appStateProvider);
  }

  public static MyStoryCache newInstance(Provider<CommonPreferences> appStateProvider) {
    MyStoryCache instance = new MyStoryCache();
    MyStoryCacheMembersInjector.injectAppState(instance, appStateProvider.get());
    return instance;
  }
}
