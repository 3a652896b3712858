/*
 * Holds a FeedStory list, the immutable empty list from the no-arg constructor or the list given
 * to the all-args one.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import io.fennotor.data.story.feedstory.FeedStory;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Keep
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class SearchStory {
    List<FeedStory> storyList = Collections.emptyList();
}
