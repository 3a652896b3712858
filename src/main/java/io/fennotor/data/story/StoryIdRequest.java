/*
 * Request body that carries a single storyId.
 */
package io.fennotor.data.story;

import androidx.annotation.Keep;

@Keep
public class StoryIdRequest {
    long storyId;

    public StoryIdRequest(long storyId) {
        this.storyId = storyId;
    }
}
