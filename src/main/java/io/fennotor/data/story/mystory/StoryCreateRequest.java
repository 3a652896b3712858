/*
 * Holds a single author number, set once by the constructor.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

@Keep
class StoryCreateRequest {

    private long authorSeq;

    public StoryCreateRequest(long authorSeq) {
        this.authorSeq = authorSeq;
    }
}
