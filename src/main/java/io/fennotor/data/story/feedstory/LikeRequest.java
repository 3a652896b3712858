/*
 * Request body carrying an author sequence, a story id and a like flag for that story.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
public class LikeRequest {
    long authorSeq;
    long storyId;
    boolean like;

    public LikeRequest(long authorSeq, long storyId, boolean like) {
        this.authorSeq = authorSeq;
        this.storyId = storyId;
        this.like = like;
    }
}
