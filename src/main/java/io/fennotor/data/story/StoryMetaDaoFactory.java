package io.fennotor.data.story;

import e.d.d_2;
import e.d.i_2;
import h.a.a_2;
import io.fennotor.data.InMemoryDatabase;

public final class StoryMetaDaoFactory implements d_2<StoryMetaDao> {
  private final a_2<InMemoryDatabase> databaseProvider;

  public StoryMetaDaoFactory(a_2<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryMetaDao get() {
    return newStoryMetaDao(databaseProvider.get());
  }

  public static StoryMetaDaoFactory create(a_2<InMemoryDatabase> databaseProvider) {
    return new StoryMetaDaoFactory(databaseProvider);
  }

  public static StoryMetaDao newStoryMetaDao(InMemoryDatabase database) {
    return i_2.c(database.storyMetaDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
