/*
 * Response of StoryService.fetchPopularTagStories, holding one popular and one recent
 * StoryAllowMoreListPubSeq.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Getter;

@Keep
@Getter
public class StoryAllowMoreListPubSeqTagStory implements Serializable {
    StoryAllowMoreListPubSeq popularTagStoryList;
    StoryAllowMoreListPubSeq recentTagStoryList;
}
