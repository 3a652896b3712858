/*
 * Carries a story id from an API result; the class has only a getter.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

@Keep
public class StoryId {
    private long storyId;

    public long getStoryId() {
        return storyId;
    }
}
