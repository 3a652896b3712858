package io.fennotor.data.story.viewer;

import java.util.List;

/**
 * The StoryViewInfo table of InMemoryDatabase; StoryViewInfoDaoImpl is the Room implementation.
 */
public abstract class StoryViewInfoDao {

    public abstract long insert(StoryViewInfo info);

    /**
     * The saved position of the story as a list of at most one row, emitted again on every
     * change of the table.
     */
    public abstract g.a.f_2<List<StoryViewInfo>> selectByStoryId(long storyId);
}
