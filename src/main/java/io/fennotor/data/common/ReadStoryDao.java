/*
 * Declares read-story record storage: single and batch insert, full read, full delete, and delete
 * by story id.
 */
package io.fennotor.data.common;

import java.util.List;

public abstract class ReadStoryDao {

    public abstract long insert(ReadStoryMetadata data);

    public abstract long[] insertAll(List<ReadStoryMetadata> data);

    public abstract List<ReadStoryMetadata> getAll();

    public abstract int deleteAll();

    public abstract int deleteByStoryId(long storyId);
}
