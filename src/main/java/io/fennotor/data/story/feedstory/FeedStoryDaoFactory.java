/*
 * Supplies the StoryCursorCalculator to dependency injection. get() asks the database provider for
 * an InMemoryDatabase and passes it to FeedStoryModule.feedStoryDao, which returns the database's
 * calculator. A null result is turned into an exception by checkNotNull, so the injector is never
 * handed null.
 */
package io.fennotor.data.story.feedstory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.InMemoryDatabase;

public final class FeedStoryDaoFactory implements Factory<StoryCursorCalculator> {
  private final Provider<InMemoryDatabase> databaseProvider;

  public FeedStoryDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryCursorCalculator get() {
    return provide(databaseProvider);
  }

  public static FeedStoryDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
    return new FeedStoryDaoFactory(databaseProvider);
  }

  /**
   * The provider is resolved on every call, so whether each call sees the same database depends on
   * how the provider is scoped.
   */
  public static StoryCursorCalculator provide(Provider<InMemoryDatabase> databaseProvider) {
    return provideFeedStoryDao(databaseProvider.get());
  }

  public static StoryCursorCalculator provideFeedStoryDao(InMemoryDatabase database) {
    return Preconditions.checkNotNull(FeedStoryModule.feedStoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
