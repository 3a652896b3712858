/*
 * List entry for a plain text tag row, holding its key and title; it starts unselected and reports
 * the TEXT view type.
 */
package io.fennotor.presentation.feed.feedtag.list;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FeedTagTextItem extends FeedTagListItem {
    public FeedTagTextItem(String key,
                           String title) {
        super(key, title, false);
    }

    @Override
    public FeedTagViewType getViewType() {
        return FeedTagViewType.TEXT;
    }
}
