package io.fennotor.presentation.feedcardlist;

import io.fennotor.presentation.feed.FeedStoryItem;

/**
 * The one card of an empty card list: it says there is nothing to show.
 */
public class EmptyCardItem<T> extends FeedCardItem<T> {

    public EmptyCardItem() {
        super(null, FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY, FeedCardModel.EMPTY);
    }
}
