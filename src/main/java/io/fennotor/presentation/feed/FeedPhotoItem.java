package io.fennotor.presentation.feed;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.ListItem;

/**
 * A story shown as a photo card in a staggered grid (FeaturedPhotoViewHolder), sized by its cover.
 */
public class FeedPhotoItem implements ListItem<FeedItemViewType> {

    private final FeedStory feedStory;

    public FeedPhotoItem(FeedStory feedStory) {
        this.feedStory = feedStory;
    }

    public FeedStory getFeedStory() {
        return feedStory;
    }

    @Override
    public FeedItemViewType getViewType() {
        return FeedItemViewType.FEATURED_PHOTO;
    }

    @Override
    public long getItemId() {
        return ("" + getViewType().ordinal() + feedStory.getStoryId()).hashCode();
    }
}
