/*
 * Holds a row of stories under a story as a list item, keyed by its view type; its id depends on
 * the view type, and its equality on the view type and the stories.
 */
package io.fennotor.presentation.viewer.footer;

import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.talk.TalkViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of more stories under a story: the author's other stories, or suggested ones (the view
 * type tells which).
 */
public class FooterStoryData extends ViewerFooter {

    private final TalkViewType viewType;
    private final List<FeedStoryItem> items;

    public FooterStoryData(TalkViewType viewType, List<? extends FeedStoryItem> items) {
        this.viewType = viewType;
        // Copied, so later changes to the caller's list do not change this row; getItems hands out
        // this copy itself.
        this.items = new ArrayList<>(items);
    }

    @Override
    public TalkViewType getViewType() {
        return viewType;
    }

    @Override
    public long getItemId() {
        return -3000L - viewType.ordinal();
    }

    public List<FeedStoryItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the view types match and the two lists are equal element by element, in
        // order.
        return o instanceof FooterStoryData && ((FooterStoryData) o).viewType == viewType && ((FooterStoryData) o).items.equals(items);
    }

    @Override
    public int hashCode() {
        return viewType.hashCode() * 31 + items.hashCode();
    }
}
