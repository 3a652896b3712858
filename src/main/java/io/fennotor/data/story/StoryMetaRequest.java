package io.fennotor.data.story;

import androidx.annotation.Keep;

/**
 * Asks for one story as seen by the author authorSeq. referrer names the screen or link the
 * story was opened from, for the server's statistics; it may be empty.
 */
@Keep
public class StoryMetaRequest {
    long authorSeq;
    long storyId;
    String referrer;

    public StoryMetaRequest(long authorSeq, long storyId, String referrer) {
        this.authorSeq = authorSeq;
        this.storyId = storyId;
        this.referrer = referrer;
    }
}
