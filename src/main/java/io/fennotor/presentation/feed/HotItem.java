package io.fennotor.presentation.feed;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedcardlist.FeedCardGroup;

import java.util.List;

/**
 * The row of hot stories at the head of a feed: a horizontal group of story cards.
 */
public class HotItem implements ListItem<FeedItemViewType> {

    private final List<ListItem<FeedCardGroup>> items;
    private final boolean showTitle;

    public HotItem(List<ListItem<FeedCardGroup>> items, boolean showTitle) {
        this.items = items;
        this.showTitle = showTitle;
    }

    public List<ListItem<FeedCardGroup>> getItems() {
        return items;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    @Override
    public FeedItemViewType getViewType() {
        return FeedItemViewType.HOT;
    }

    /**
     * One hot row per list, so the id is the view type alone.
     */
    @Override
    public long getItemId() {
        return ("" + getViewType().ordinal()).hashCode();
    }
}
