/*
 * Builds a new TalkRepository on each get() call by pulling one value from each of four
 * javax.inject Providers and handing them to TalkRepositoryMembersInjector. create is a static
 * route to the constructor, and newInstance does the building for get().
 */
package io.fennotor.data.talk;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.story.mystory.MyStoryCache;

public final class TalkRepositoryFactory implements d_2<TalkRepository> {
  private final Provider<TalkApi> talkApiProvider;

  private final Provider<MyStoryCache> myStoryProvider;

  private final Provider<TalkDao> talkCacheProvider;

  private final Provider<ActorDao> actorCacheProvider;

  public TalkRepositoryFactory(
      Provider<TalkApi> talkApiProvider,
      Provider<MyStoryCache> myStoryProvider,
      Provider<TalkDao> talkCacheProvider,
      Provider<ActorDao> actorCacheProvider) {
    this.talkApiProvider = talkApiProvider;
    this.myStoryProvider = myStoryProvider;
    this.talkCacheProvider = talkCacheProvider;
    this.actorCacheProvider = actorCacheProvider;
  }

  @Override
  public TalkRepository get() {
    // Passes the providers themselves, so each get() call asks every provider again.
    return newInstance(talkApiProvider, myStoryProvider, talkCacheProvider, actorCacheProvider);
  }

  public static TalkRepositoryFactory create(
      Provider<TalkApi> talkApiProvider,
      Provider<MyStoryCache> myStoryProvider,
      Provider<TalkDao> talkCacheProvider,
      Provider<ActorDao> actorCacheProvider) {
    return new TalkRepositoryFactory(talkApiProvider, myStoryProvider, talkCacheProvider, actorCacheProvider);
  }

  public static TalkRepository newInstance(
      Provider<TalkApi> talkApiProvider,
      Provider<MyStoryCache> myStoryProvider,
      Provider<TalkDao> talkCacheProvider,
      Provider<ActorDao> actorCacheProvider) {
    // The fields are injected in the order api, story cache, talk cache, actor cache, with each
    // provider's get() called exactly once per build.
    TalkRepository instance = new TalkRepository();
    TalkRepositoryMembersInjector.injectTalkApi(instance, talkApiProvider.get());
    TalkRepositoryMembersInjector.injectMyStory(instance, myStoryProvider.get());
    TalkRepositoryMembersInjector.injectTalkCache(instance, talkCacheProvider.get());
    TalkRepositoryMembersInjector.injectActorCache(instance, actorCacheProvider.get());
    return instance;
  }
}
