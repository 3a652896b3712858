/*
 * Builds a SearchRepository with its no-argument constructor and then sets its five fields through
 * SearchRepositoryMembersInjector, taking one value from each provider. Each get call creates a
 * fresh repository and asks every provider again, so any sharing of DAOs or API instances depends
 * on the providers themselves.
 */
package io.fennotor.data.search;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.search.author.SearchEntityDao;

public final class SearchRepositoryFactory implements d_2<SearchRepository> {
  private final Provider<SearchApi> apiProvider;

  private final Provider<RecentQueryDao> recentQueryDaoProvider;

  /**
   * The three cache providers share one type, so only their position in the constructor and in
   * create keeps author, story and tag apart. Swapping two still compiles but silently mixes the
   * caches.
   */
  private final Provider<SearchEntityDao> authorCacheProvider;

  private final Provider<SearchEntityDao> storyCacheProvider;

  private final Provider<SearchEntityDao> tagCacheProvider;

  public SearchRepositoryFactory(
      Provider<SearchApi> apiProvider,
      Provider<RecentQueryDao> recentQueryDaoProvider,
      Provider<SearchEntityDao> authorCacheProvider,
      Provider<SearchEntityDao> storyCacheProvider,
      Provider<SearchEntityDao> tagCacheProvider) {
    this.apiProvider = apiProvider;
    this.recentQueryDaoProvider = recentQueryDaoProvider;
    this.authorCacheProvider = authorCacheProvider;
    this.storyCacheProvider = storyCacheProvider;
    this.tagCacheProvider = tagCacheProvider;
  }

  @Override public SearchRepository get() {
    return newInstance(apiProvider, recentQueryDaoProvider, authorCacheProvider, storyCacheProvider, tagCacheProvider);
  }

  public static SearchRepositoryFactory create(
      Provider<SearchApi> apiProvider,
      Provider<RecentQueryDao> recentQueryDaoProvider,
      Provider<SearchEntityDao> authorCacheProvider,
      Provider<SearchEntityDao> storyCacheProvider,
      Provider<SearchEntityDao> tagCacheProvider) {
    return new SearchRepositoryFactory(apiProvider, recentQueryDaoProvider, authorCacheProvider, storyCacheProvider, tagCacheProvider);
  }

  public static SearchRepository newInstance(
      Provider<SearchApi> apiProvider,
      Provider<RecentQueryDao> recentQueryDaoProvider,
      Provider<SearchEntityDao> authorCacheProvider,
      Provider<SearchEntityDao> storyCacheProvider,
      Provider<SearchEntityDao> tagCacheProvider) {
    // Fields are assigned one at a time in this order; if a provider throws, the partly filled
    // instance is never returned.
    SearchRepository instance = new SearchRepository();
    SearchRepositoryMembersInjector.injectSearchApi(instance, apiProvider.get());
    SearchRepositoryMembersInjector.injectRecentQueryDao(instance, recentQueryDaoProvider.get());
    SearchRepositoryMembersInjector.injectAuthorCache(instance, authorCacheProvider.get());
    SearchRepositoryMembersInjector.injectStoryCache(instance, storyCacheProvider.get());
    SearchRepositoryMembersInjector.injectTagCache(instance, tagCacheProvider.get());
    return instance;
  }
}
