/*
 * Request body holding a tag name and a fromPubSeq cursor.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
public class TagStoryAllowMoreListRequest {
    String tagName;
    long fromPubSeq;

    public TagStoryAllowMoreListRequest(String tagName, long fromPubSeq) {
        this.tagName = tagName;
        this.fromPubSeq = fromPubSeq;
    }
}
