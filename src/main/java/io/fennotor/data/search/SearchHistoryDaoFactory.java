/*
 * Supplies a SearchEntityDao to Dagger by fetching AppDatabase from the provider and passing it to
 * SearchModule.provideStoryCache on every get call; this class caches nothing.
 */
package io.fennotor.data.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.search.author.SearchEntityDao;

public final class SearchHistoryDaoFactory implements Factory<SearchEntityDao> {
  private final Provider<AppDatabase> databaseProvider;

  public SearchHistoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static SearchHistoryDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new SearchHistoryDaoFactory(databaseProvider);
  }

  /**
   * Resolves the database from the provider at call time, then delegates to provideDao.
   */
  public static SearchEntityDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * method returns null.
   */
  public static SearchEntityDao provideDao(AppDatabase database) {
    return Preconditions.checkNotNull(SearchModule.provideStoryCache(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchEntityDao get() {
    return provideInstance(databaseProvider);
  }
}
