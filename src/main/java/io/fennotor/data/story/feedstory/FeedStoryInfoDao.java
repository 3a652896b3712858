/*
 * Declares the operations on the table linking list ids to story ids. It adds replaceInfos, which
 * deletes a list's links and then inserts the new ones. The delete runs first so that ids missing
 * from the new list do not remain.
 */
package io.fennotor.data.story.feedstory;

import io.reactivex.Flowable;

import java.util.List;

public abstract class FeedStoryInfoDao {
  abstract List<Long> insertInfos(List<FeedStoryInfo> infos);

  abstract long insertInfo(FeedStoryInfo info);

  abstract int deleteByListId(String listId);

  abstract int deleteByListAndStoryId(String listId, long storyId);

  List<Long> replaceInfos(String listId, List<FeedStoryInfo> infos) {
    deleteByListId(listId);
    return insertInfos(infos);
  }

  abstract Flowable<List<FeedStory>> getStories(String listId);

  abstract int countStories(String listId);
}
