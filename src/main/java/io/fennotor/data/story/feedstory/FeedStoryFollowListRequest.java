/*
 * Request body with an author sequence, a fromPubSeq cursor and a direction string, posted by
 * StoryService.fetchFollowList.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class FeedStoryFollowListRequest {
    long authorSeq;
    long fromPubSeq;
    String direction;

    public FeedStoryFollowListRequest(long authorSeq, long fromPubSeq, String direction) {
        this.authorSeq = authorSeq;
        this.fromPubSeq = fromPubSeq;
        this.direction = direction;
    }
}
