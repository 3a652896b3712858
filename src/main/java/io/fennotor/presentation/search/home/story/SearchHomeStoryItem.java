/*
 * Wraps one FeedStoryItem as a STORY entry of the search home list.
 */
package io.fennotor.presentation.search.home.story;

import androidx.annotation.Keep;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.search.home.SearchHomeViewType;

import java.util.Locale;

@Keep
public class SearchHomeStoryItem implements ListItem<SearchHomeViewType> {

    FeedStoryItem feedItem;

    public SearchHomeStoryItem() {
    }

    public FeedStoryItem getFeedItem() {
        return feedItem;
    }

    public SearchHomeStoryItem(FeedStoryItem feedItem) {
        this.feedItem = feedItem;
    }

    /**
     * Formats the view type ordinal and the item's hashCode as one string and hashes it. feedItem
     * must be set: the no-arg constructor leaves it null, and hashCode would then throw.
     */
    @Override
    public long getItemId() {
        return String.format(Locale.getDefault(), "%d%s", getViewType().ordinal(), feedItem.hashCode())
                .hashCode();
    }

    @Override
    public SearchHomeViewType getViewType() {
        return SearchHomeViewType.STORY;
    }
}
