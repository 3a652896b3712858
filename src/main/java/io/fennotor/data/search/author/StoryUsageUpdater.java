package io.fennotor.data.search.author;

import io.fennotor.data.search.entities.StoryEntity;

/**
 * The recent-search table of stories. A story is one row, keyed by storyId, however many queries
 * reached it; searching it again only moves its searchLastUsedAt.
 */
public abstract class StoryUsageUpdater implements SearchEntityDao<StoryEntity> {

	/**
	 * Matches on storyId and changes only searchLastUsedAt. Returns the number of rows updated,
	 * which is 0 when no row matches.
	 */
	@Override
	public int updateLastUsed(StoryEntity storyEntity) {
		return updateLastUsedAt(storyEntity.getStoryId(), storyEntity.getSearchLastUsedAt());
	}

	abstract int updateLastUsedAt(long storyId, long lastUsedAt);
}
