/*
 * Response for the library list calls: a story list, whether more can be loaded, and a last value.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Keep
@NoArgsConstructor
@Getter
public class StoryAllowMoreList {
    boolean allowMore;
    long last;
    /**
     * Starts as an empty immutable list. The constructor stores whatever list it is given,
     * including null.
     */
    List<FeedStory> storyList = Collections.emptyList();

    public StoryAllowMoreList(boolean allowMore, long last, List<FeedStory> storyList) {
        this.allowMore = allowMore;
        this.last = last;
        this.storyList = storyList;
    }
}
