/*
 * Room DAO for author search history that maps the shared updateLastUsed contract onto a
 * single-row timestamp update keyed by user and author.
 */
package io.fennotor.data.search.author;

import androidx.room.Dao;
import androidx.room.Query;

import io.fennotor.data.search.entities.AuthorEntity;

@Dao
public abstract class AuthorEntityDao implements SearchEntityDao<AuthorEntity> {

	@Override
	public int updateLastUsed(AuthorEntity authorEntity) {
		// Only searchLastUsedAt is written; every other field of the passed entity is ignored.
		return updateLastUsedAt(authorEntity.getUserSeq(), authorEntity.getAuthorSeq(), authorEntity.getSearchLastUsedAt());
	}

	/**
	 * 검색을 수행 하였던 최근 각 작가별 마시막 검색 시각을 업데이트한다.
	 */
	@Query("UPDATE authorentity SET searchLastUsedAt = :lastUsedAt WHERE `userSeq` = :userSeq AND `authorSeq` = :authorSeq")
	abstract int updateLastUsedAt(long userSeq, long authorSeq, long lastUsedAt);
}
