/*
 * Supplies FeedStoryListInfoDao to dependency injection. get() resolves the database provider and
 * hands the database to FeedStoryModule.feedStoryListInfoDao. checkNotNull throws with the given
 * message when the module returns null, so a null DAO never reaches the injector.
 */
package io.fennotor.data.story.feedstory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.InMemoryDatabase;

public final class FeedStoryListInfoDaoFactory implements Factory<FeedStoryListInfoDao> {
  private final Provider<InMemoryDatabase> databaseProvider;

  public FeedStoryListInfoDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedStoryListInfoDao get() {
    return provide(databaseProvider);
  }

  public static FeedStoryListInfoDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
    return new FeedStoryListInfoDaoFactory(databaseProvider);
  }

  /**
   * The provider is called each time, so sharing one database across calls is up to the provider's
   * scope.
   */
  public static FeedStoryListInfoDao provide(Provider<InMemoryDatabase> databaseProvider) {
    return provideFeedStoryListInfoDao(databaseProvider.get());
  }

  public static FeedStoryListInfoDao provideFeedStoryListInfoDao(InMemoryDatabase database) {
    return Preconditions.checkNotNull(FeedStoryModule.feedStoryListInfoDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
