package io.fennotor.data.stat;

import androidx.annotation.Keep;

/**
 * An exported story was shared; target and filter are ShareTarget and StatFilter codes.
 */
@Keep
public class ShareStatRequest {
    long storyId;
    int target;
    int filter;

    public ShareStatRequest(long storyId, int target, int filter) {
        this.storyId = storyId;
        this.target = target;
        this.filter = filter;
    }
}
