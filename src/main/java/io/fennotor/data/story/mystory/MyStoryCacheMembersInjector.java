/*
 * Assigns MyStoryCache's package-private appState field; both classes share a package, so no
 * setter is needed.
 */
package io.fennotor.data.story.mystory;

import e.b_2;

import io.fennotor.data.common.CommonPreferences;

public final class MyStoryCacheMembersInjector implements b_2<MyStoryCache> {
  public static void injectAppState(MyStoryCache instance, CommonPreferences appState) {
    instance.appState = appState;
  }
}
