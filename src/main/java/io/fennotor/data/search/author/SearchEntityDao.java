/*
 * Search-history DAO contract: insert, refresh the last-used time, clear all rows, and observe the
 * latest rows.
 */
package io.fennotor.data.search.author;

import io.reactivex.Flowable;
import io.fennotor.data.search.entities.SearchBaseEntity;

import java.util.List;

public interface SearchEntityDao<T extends SearchBaseEntity> {

	long insert(T entity);

	int updateLastUsed(T entity);

	int deleteAll();

	Flowable<List<T>> observeRecent(int limit);

}
