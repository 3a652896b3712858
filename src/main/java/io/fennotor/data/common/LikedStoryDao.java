/*
 * Declares liked-story record storage: single and batch insert, full read, full delete, and delete
 * by story id.
 */
package io.fennotor.data.common;

import java.util.List;

public abstract class LikedStoryDao {

    public abstract long insert(LikedStoryMetadata data);

    public abstract long[] insertAll(List<LikedStoryMetadata> data);

    public abstract List<LikedStoryMetadata> getAll();

    public abstract int deleteAll();

    public abstract int deleteByStoryId(long storyId);
}
