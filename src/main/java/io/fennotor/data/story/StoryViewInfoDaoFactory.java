/*
 * Supplies the StoryViewInfoDao by asking the database taken from its provider on every get(),
 * through the static newStoryViewInfoDao that callers already holding a database can also use
 * directly.
 */
package io.fennotor.data.story;

import e.d.d_2;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.story.viewer.StoryViewInfoDao;

public final class StoryViewInfoDaoFactory implements d_2<StoryViewInfoDao> {
  private final Provider<InMemoryDatabase> databaseProvider;

  public StoryViewInfoDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryViewInfoDao get() {
    return newStoryViewInfoDao(databaseProvider.get());
  }

  public static StoryViewInfoDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
    return new StoryViewInfoDaoFactory(databaseProvider);
  }

  public static StoryViewInfoDao newStoryViewInfoDao(InMemoryDatabase database) {
    // A null DAO from the database throws a NullPointerException with this message rather than
    // reaching callers.
    return Preconditions.checkNotNull(database.storyViewInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
