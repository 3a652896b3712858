/*
 * Pairs a tag name with its FeedStory list, defaulting to an empty name and an immutable empty
 * list.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import io.fennotor.data.story.feedstory.FeedStory;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Keep
public class TagStoryList {
    @Getter
    String tagName = "";
    @Getter
    List<FeedStory> storyList =Collections.emptyList();
}
