/*
 * Holds an author number and a story id, fixed at construction and with no accessors.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

@Keep
class StoryCopyRequest {

    private long authorSeq;
    private long storyId;

    public StoryCopyRequest(long authorSeq, long storyId) {
        this.authorSeq = authorSeq;
        this.storyId = storyId;
    }
}
