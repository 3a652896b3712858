/*
 * Holds the text and minimum height for a placeholder feed row whose view type is always EMPTY and
 * whose id depends only on that type.
 */
package io.fennotor.presentation.feed;

import io.fennotor.presentation.common.base.ListItem;

public class EmptyFeedItem implements ListItem<FeedItemViewType> {
    private CharSequence text;
    private int minHeight;

    public EmptyFeedItem(CharSequence text, int minHeight) {
        this.text = text;
        this.minHeight = minHeight;
    }

    public CharSequence getText() {
        return text;
    }

    public int getMinHeight() {
        return minHeight;
    }

    @Override
    public FeedItemViewType getViewType() {
        return FeedItemViewType.EMPTY;
    }

    @Override
    public long getItemId() {
        // All instances share one id: EMPTY has ordinal 10, so this hashes the string "10", giving
        // 49*31+48 = 1567.
        return ("" + getViewType().ordinal()).hashCode();
    }
}
