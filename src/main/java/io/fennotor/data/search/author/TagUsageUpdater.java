package io.fennotor.data.search.author;

import io.fennotor.data.search.entities.TagEntity;

/**
 * The recent-search table of tags, keyed by tagId; searching a tag again only moves its
 * searchLastUsedAt.
 */
public abstract class TagUsageUpdater implements SearchEntityDao<TagEntity> {

	/**
	 * Matches on tagId and changes only searchLastUsedAt. Returns the number of rows updated.
	 */
	@Override
	public int updateLastUsed(TagEntity tagEntity) {
		return updateLastUsedAt(tagEntity.getTagId(), tagEntity.getSearchLastUsedAt());
	}

	abstract int updateLastUsedAt(long tagId, long lastUsedAt);
}
