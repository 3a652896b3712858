/*
 * Request body with a story type code, a fromPubSeq cursor and a tag name, posted by
 * StoryService.fetchGeneralList.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class FeedStoryListRequest {
    int storyType;
    long fromPubSeq;
    String tagName;

    public FeedStoryListRequest(int storyType, long fromPubSeq, String tagName) {
        this.storyType = storyType;
        this.fromPubSeq = fromPubSeq;
        this.tagName = tagName;
    }
}
