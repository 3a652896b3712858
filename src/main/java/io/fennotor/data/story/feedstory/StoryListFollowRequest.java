/*
 * Request body holding an author sequence and a fromPubSeq cursor.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class StoryListFollowRequest {
    long authorSeq;
    long fromPubSeq;

    public StoryListFollowRequest(long authorSeq, long fromPubSeq) {
        this.authorSeq = authorSeq;
        this.fromPubSeq = fromPubSeq;
    }
}
