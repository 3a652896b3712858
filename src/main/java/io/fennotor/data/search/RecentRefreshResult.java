/*
 * Groups tag, author and story lists; each starts as the immutable empty list, so an unfilled
 * field reads as empty rather than null.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import io.fennotor.data.story.feedstory.FeedStory;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter
@Keep
public class RecentRefreshResult {
    List<Tag> tagList = Collections.emptyList();
    List<Author> authorList = Collections.emptyList();
    List<FeedStory> storyList = Collections.emptyList();

}
