/*
 * Declares the delete that SearchRepository uses to drop a stored recent query.
 */
package io.fennotor.data.search;

public interface RecentQueryDao {

    int deleteRecentQuery(RecentQuery recentQuery);

}
