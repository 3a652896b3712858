/*
 * Request body that names the story by storyId.
 */
package io.fennotor.data.story;

import androidx.annotation.Keep;

@Keep
public class StoryFooterRequest {
    long storyId;

    public StoryFooterRequest(long storyId) {
        this.storyId = storyId;
    }
}
