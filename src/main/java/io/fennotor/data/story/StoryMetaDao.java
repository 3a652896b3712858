/*
 * Declares reads and field updates of StoryMeta by story id; observeStoryMeta returns the same
 * record wrapped in f_2.
 */
package io.fennotor.data.story;

import g.a.f_2;

public interface StoryMetaDao {

    StoryMeta getStoryMeta(long storyId);

    f_2<StoryMeta> observeStoryMeta(long storyId);

    long insertStoryMeta(StoryMeta storyMeta);

    long updateCommentCount(long storyId, long updatedCommentCount);

    long decrementCommentCount(long storyId, long decrementedCommentCount);

    long updateLiked(long storyId, boolean updatedLiked);

    long incrementViewCount(long storyId);

    long updateReadLater(long storyId, boolean updatedReadLater);

    /**
     * Unlike the other updates, this one is keyed by the user and author pair rather than a story
     * id.
     */
    long updateFollowing(long userSeq, long authorSeq, boolean following);
}
