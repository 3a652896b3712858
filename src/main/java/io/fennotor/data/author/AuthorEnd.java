package io.fennotor.data.author;

import androidx.annotation.Keep;

import io.fennotor.data.story.feedstory.FeedStory;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * Another author's page: the profile, one page of stories, and whether either side blocked the
 * other.
 */
@Keep
@Getter
public class AuthorEnd {
    OtherAuthor author = new OtherAuthor();
    List<FeedStory> storyList = Collections.emptyList();
    boolean blocked;
    boolean targetBlocked;
    boolean allowMore;
    String cursorToken = "";
}
