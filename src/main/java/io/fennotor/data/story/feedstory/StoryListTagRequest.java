/*
 * Request body with a fromPubSeq cursor and a tag name, posted by StoryService.fetchTagList.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class StoryListTagRequest {
    long fromPubSeq;
    String tagName;

    public StoryListTagRequest(long fromPubSeq, String tagName) {
        this.fromPubSeq = fromPubSeq;
        this.tagName = tagName;
    }
}
