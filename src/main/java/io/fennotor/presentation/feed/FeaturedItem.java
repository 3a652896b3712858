package io.fennotor.presentation.feed;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.ListItem;

/**
 * A featured story row (FeedTagViewHolder): cover, title, author and counters of one story.
 */
public class FeaturedItem implements ListItem<FeedItemViewType> {

    private final FeedStory feedStory;

    public FeaturedItem(FeedStory feedStory) {
        this.feedStory = feedStory;
    }

    public FeedStory getFeedStory() {
        return feedStory;
    }

    @Override
    public FeedItemViewType getViewType() {
        return FeedItemViewType.FEATURED;
    }

    /**
     * Hash of the view type ordinal followed by the story id, as FeedStoryItem builds it.
     */
    @Override
    public long getItemId() {
        return ("" + getViewType().ordinal() + feedStory.getStoryId()).hashCode();
    }
}
