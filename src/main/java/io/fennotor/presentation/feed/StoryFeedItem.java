package io.fennotor.presentation.feed;

import io.fennotor.data.story.feedstory.FeedStory;

/**
 * A story row of the viewers' story lists (the author's and the featured stories under a story).
 * It is a FeedStoryItem under the name the viewers use, with the same header modes.
 */
public class StoryFeedItem extends FeedStoryItem {

    public StoryFeedItem(FeedStory story,
                         AuthorDisplayMode authorMode,
                         boolean showAuthor,
                         boolean showDatetime,
                         boolean selected) {
        super(story, authorMode, showAuthor, showDatetime, selected);
    }
}
