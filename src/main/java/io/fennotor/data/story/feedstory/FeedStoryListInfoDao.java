/*
 * Declares storing one list-paging record and observing it by list id.
 */
package io.fennotor.data.story.feedstory;

import io.reactivex.Flowable;

public abstract class FeedStoryListInfoDao {
  abstract long insertListInfo(FeedStoryListInfo info);

  abstract Flowable<FeedStoryListInfo> getLatestListInfo(String listId);
}
