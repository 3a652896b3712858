/*
 * Supplies FeedStoryInfoDao to dependency injection. get() resolves the database provider and
 * passes the database to FeedStoryModule.feedStoryInfoDao. checkNotNull throws with the given
 * message if the module returns null, so the injector never receives null.
 */
package io.fennotor.data.story.feedstory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.InMemoryDatabase;

public final class FeedStoryInfoDaoFactory implements Factory<FeedStoryInfoDao> {
  private final Provider<InMemoryDatabase> databaseProvider;

  public FeedStoryInfoDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedStoryInfoDao get() {
    return provide(databaseProvider);
  }

  public static FeedStoryInfoDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
    return new FeedStoryInfoDaoFactory(databaseProvider);
  }

  /**
   * The provider is resolved on each call; whether the same database comes back depends on its
   * scope.
   */
  public static FeedStoryInfoDao provide(Provider<InMemoryDatabase> databaseProvider) {
    return provideFeedStoryInfoDao(databaseProvider.get());
  }

  public static FeedStoryInfoDao provideFeedStoryInfoDao(InMemoryDatabase database) {
    return Preconditions.checkNotNull(FeedStoryModule.feedStoryInfoDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
