/*
 * Assigns MyStoryRepository's package-private api and cache fields; injectApi casts its Object
 * argument, so anything not a MyStoryApi throws ClassCastException.
 */
package io.fennotor.data.story.mystory;

import e.b_2;

public final class MyStoryRepositoryMembersInjector implements b_2<MyStoryRepository> {
  public static void injectApi(MyStoryRepository instance, Object api) {
    instance.api = ((MyStoryApi) api);
  }

  public static void injectCache(MyStoryRepository instance, MyStoryCache cache) {
    instance.cache = cache;
  }
}
