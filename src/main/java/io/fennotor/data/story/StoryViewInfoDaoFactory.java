package io.fennotor.data.story;

import e.d.d_2;
import e.d.i_2;
import h.a.a_2;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.story.viewer.StoryViewInfoDao;

public final class StoryViewInfoDaoFactory implements d_2<StoryViewInfoDao> {
  private final a_2<InMemoryDatabase> databaseProvider;

  public StoryViewInfoDaoFactory(a_2<InMemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryViewInfoDao get() {
    return newStoryViewInfoDao(databaseProvider.get());
  }

  public static StoryViewInfoDaoFactory create(a_2<InMemoryDatabase> databaseProvider) {
    return new StoryViewInfoDaoFactory(databaseProvider);
  }

  public static StoryViewInfoDao newStoryViewInfoDao(InMemoryDatabase database) {
    return i_2.c(database.storyViewInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
