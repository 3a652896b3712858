/*
 * Immutable request body that sets whether the story with the given id is published; it has only
 * getters.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

@Keep
public class EditPublishStatusRequest {
    private long storyId;
    private boolean published;

    public EditPublishStatusRequest(long storyId, boolean published) {
        this.storyId = storyId;
        this.published = published;
    }

    public long getStoryId() {
        return storyId;
    }

    public boolean isPublished() {
        return published;
    }
}
