package io.fennotor.data.story;

import androidx.annotation.Keep;

/**
 * One page of the users who liked a story, older than the cursor last (0 for the first page).
 */
@Keep
public class LikeListRequest {
    long storyId;
    long last;

    public LikeListRequest(long storyId, long last) {
        this.storyId = storyId;
        this.last = last;
    }
}
