/*
 * Wraps a list of MyStory from an API result; the getter returns the field itself.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class StoryList {
    private List<MyStory> storyList;

    public List<MyStory> getStoryList() {
        return storyList;
    }
}
