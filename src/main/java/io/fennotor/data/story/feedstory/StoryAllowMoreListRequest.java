/*
 * Request body holding a last value, posted by the read, readLater and liked library calls.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class StoryAllowMoreListRequest {
    long last;

    public StoryAllowMoreListRequest(long last) {
        this.last = last;
    }
}
