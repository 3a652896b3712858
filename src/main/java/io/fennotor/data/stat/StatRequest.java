package io.fennotor.data.stat;

import androidx.annotation.Keep;

/**
 * One event on a story; type is a StatType code.
 */
@Keep
public class StatRequest {
    long storyId;
    int type;

    public StatRequest(long storyId, int type) {
        this.storyId = storyId;
        this.type = type;
    }
}
