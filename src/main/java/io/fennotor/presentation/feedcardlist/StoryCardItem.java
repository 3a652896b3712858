package io.fennotor.presentation.feedcardlist;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.feed.FeedStoryItem;

/**
 * A story card of the recently read list.
 */
public class StoryCardItem<T> extends FeedCardItem<T> {

    public StoryCardItem(FeedStory story, FeedStoryItem.DateDisplayMode displayMode) {
        super(story, displayMode);
    }
}
