/*
 * List entry for a round tag cover. The key is the tag and the image path is stored as the title;
 * the entry starts unselected and reports the CIRCLE view type.
 */
package io.fennotor.presentation.feed.feedtag.list;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FeedTagCircleItem extends FeedTagListItem {
    public FeedTagCircleItem(String key,
                             String image) {
        super(key, image, false);
    }

    /**
     * The image path kept in the title slot.
     */
    @Override
    public String getCoverUrl() {
        return getTitle();
    }

    @Override
    public FeedTagViewType getViewType() {
        return FeedTagViewType.CIRCLE;
    }
}
