/*
 * Supplies the StoryMetaDao by asking the InMemoryDatabase from its provider for it. get() fetches
 * the database on every call, and create only wraps the provider.
 */
package io.fennotor.data.story;

import e.d.d_2;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.fennotor.data.InMemoryDatabase;

public final class StoryMetaDaoFactory implements d_2<StoryMetaDao> {
  private final Provider<InMemoryDatabase> databaseProvider;

  public StoryMetaDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryMetaDao get() {
    return newStoryMetaDao(databaseProvider.get());
  }

  public static StoryMetaDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
    return new StoryMetaDaoFactory(databaseProvider);
  }

  public static StoryMetaDao newStoryMetaDao(InMemoryDatabase database) {
    // checkNotNull throws with this message if storyMetaDao() returns null.
    return Preconditions.checkNotNull(database.storyMetaDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
