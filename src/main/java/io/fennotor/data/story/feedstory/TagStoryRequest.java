/*
 * Request body holding a tag name, posted by StoryService.fetchPopularTagStories.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
public class TagStoryRequest {
    String tagName;

    public TagStoryRequest(String tagName) {
        this.tagName = tagName;
    }
}
