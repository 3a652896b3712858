package io.fennotor.data.story;

import androidx.annotation.Keep;

import io.fennotor.data.comment.Comment;
import io.fennotor.data.story.feedstory.FeedStory;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * What the viewer shows below a story: the first comments, more stories of the same author and
 * featured stories.
 */
@Keep
@Getter
public class StoryFooterLists {
    List<Comment> commentList = Collections.emptyList();
    List<FeedStory> authorStoryList = Collections.emptyList();
    List<FeedStory> featuredStoryList = Collections.emptyList();
}
