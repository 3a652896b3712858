/*
 * Request body holding only a fromPubSeq cursor.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class StoryListRecentRequest {
    long fromPubSeq;

    public StoryListRecentRequest(long fromPubSeq) {
        this.fromPubSeq = fromPubSeq;
    }
}
