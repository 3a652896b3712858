/*
 * Supplies FeedTagDao to dependency injection. get() resolves the database provider and passes the
 * database to FeedStoryModule.feedTagDao. checkNotNull throws with the given message if the module
 * returns null, so the injector never gets a null DAO.
 */
package io.fennotor.data.story.feedstory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.story.feedtag.FeedTagDao;

public final class FeedTagDaoFactory implements Factory<FeedTagDao> {
  private final Provider<InMemoryDatabase> databaseProvider;

  public FeedTagDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedTagDao get() {
    return provide(databaseProvider);
  }

  public static FeedTagDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
    return new FeedTagDaoFactory(databaseProvider);
  }

  /**
   * The provider is resolved on every call; whether each call sees the same database depends on
   * its scope.
   */
  public static FeedTagDao provide(Provider<InMemoryDatabase> databaseProvider) {
    return provideFeedTagDao(databaseProvider.get());
  }

  public static FeedTagDao provideFeedTagDao(InMemoryDatabase database) {
    return Preconditions.checkNotNull(FeedStoryModule.feedTagDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
