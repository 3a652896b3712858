/*
 * Request body holding one author sequence, posted by StoryService.fetchMyLibrary.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class LibraryMyRequest {
    long authorSeq;

    public LibraryMyRequest(long authorSeq) {
        this.authorSeq = authorSeq;
    }
}
