/*
 * Static setters write a given object into each of TalkRepository's four package-private fields,
 * which they can reach only because they share its package; injectTalkApi casts its Object
 * argument and throws ClassCastException for anything not a TalkApi.
 */
package io.fennotor.data.talk;

import e.b_2;

import io.fennotor.data.story.mystory.MyStoryCache;

public final class TalkRepositoryMembersInjector implements b_2<TalkRepository> {
  public static void injectTalkApi(TalkRepository instance, Object talkApi) {
    instance.talkApi = (TalkApi) talkApi;
  }

  public static void injectMyStory(TalkRepository instance, MyStoryCache myStory) {
    instance.myStory = myStory;
  }

  public static void injectTalkCache(TalkRepository instance, TalkDao talkCache) {
    instance.talkCache = talkCache;
  }

  public static void injectActorCache(TalkRepository instance, ActorDao actorCache) {
    instance.actorCache = actorCache;
  }
}
