package io.fennotor.data.talk;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.story.mystory.MyStoryCache;

/**
 * Every get() call builds a new TalkRepository and calls get() on each provider again. Instances
 * are never reused here.
 */
public final class TalkRepositoryFactory implements d_2<TalkRepository> {
  private final a_2<TalkApi> talkApiProvider;

  private final a_2<MyStoryCache> myStoryProvider;

  private final a_2<TalkDao> talkCacheProvider;

  private final a_2<ActorDao> actorCacheProvider;

  public TalkRepositoryFactory(
      a_2<TalkApi> talkApiProvider,
      a_2<MyStoryCache> myStoryProvider,
      a_2<TalkDao> talkCacheProvider,
      a_2<ActorDao> actorCacheProvider) {
    this.talkApiProvider = talkApiProvider;
    this.myStoryProvider = myStoryProvider;
    this.talkCacheProvider = talkCacheProvider;
    this.actorCacheProvider = actorCacheProvider;
  }

  @Override
  public TalkRepository get() {
    // Passes the providers themselves, so the dependencies are resolved at this call and not when
    // the factory is built.
    return newInstance(talkApiProvider, myStoryProvider, talkCacheProvider, actorCacheProvider);
  }

  public static TalkRepositoryFactory create(
      a_2<TalkApi> talkApiProvider,
      a_2<MyStoryCache> myStoryProvider,
      a_2<TalkDao> talkCacheProvider,
      a_2<ActorDao> actorCacheProvider) {
    return new TalkRepositoryFactory(talkApiProvider, myStoryProvider, talkCacheProvider, actorCacheProvider);
  }

  /**
   * Fills the four fields in a fixed order. Any provider that throws aborts the build before the
   * instance is returned.
   */
  public static TalkRepository newInstance(
      a_2<TalkApi> talkApiProvider,
      a_2<MyStoryCache> myStoryProvider,
      a_2<TalkDao> talkCacheProvider,
      a_2<ActorDao> actorCacheProvider) {
    TalkRepository instance = new TalkRepository();
    TalkRepositoryMembersInjector.injectTalkApi(instance, talkApiProvider.get());
    TalkRepositoryMembersInjector.injectMyStory(instance, myStoryProvider.get());
    TalkRepositoryMembersInjector.injectTalkCache(instance, talkCacheProvider.get());
    TalkRepositoryMembersInjector.injectActorCache(instance, actorCacheProvider.get());
    return instance;
  }
}
