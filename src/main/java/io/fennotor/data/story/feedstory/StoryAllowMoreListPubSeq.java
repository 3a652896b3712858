/*
 * Response for lists paged by publication sequence: a more flag, lastPubSeq, and lists of stories,
 * hot stories and popular tags. It has only getters, and each list stays empty until assigned.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

import io.fennotor.data.story.feedtag.FeedTag;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Keep
@Getter
public class StoryAllowMoreListPubSeq implements Serializable {
    boolean allowMore;
    long lastPubSeq;

    List<FeedStory> storyList = Collections.emptyList();
    List<FeedStory> hotStoryList = Collections.emptyList();
    List<FeedTag> popularTagList = Collections.emptyList();
}
