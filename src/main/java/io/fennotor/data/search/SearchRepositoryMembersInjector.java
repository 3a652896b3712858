/*
 * Assigns SearchRepository's package-private fields one at a time; SearchRepositoryFactory calls
 * all five of these setters right after construction.
 */
package io.fennotor.data.search;

import e.b_2;

import io.fennotor.data.search.author.SearchEntityDao;

public final class SearchRepositoryMembersInjector implements b_2<SearchRepository> {
  /**
   * Takes Object and casts, so a value that is not a SearchApi fails here with ClassCastException
   * rather than at compile time.
   */
  public static void injectSearchApi(SearchRepository instance, Object searchApi) {
    instance.searchApi = (SearchApi) searchApi;
  }

  public static void injectRecentQueryDao(SearchRepository instance,
      RecentQueryDao recentQueryDao) {
    instance.recentQueryDao = recentQueryDao;
  }

  public static void injectAuthorCache(SearchRepository instance, SearchEntityDao authorCache) {
    instance.authorCache = authorCache;
  }

  public static void injectStoryCache(SearchRepository instance, SearchEntityDao storyCache) {
    instance.storyCache = storyCache;
  }

  public static void injectTagCache(SearchRepository instance, SearchEntityDao tagCache) {
    instance.tagCache = tagCache;
  }
}
