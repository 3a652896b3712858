/*
 * Search tag row that wraps a Tag and delegates name, id and story count to it; its view type is
 * set by the caller.
 */
package io.fennotor.presentation.search.tag;

import io.fennotor.data.search.Tag;
import io.fennotor.presentation.common.base.ListItem;

public class SearchTagItem implements ListItem<SearchTagViewType> {

    private SearchTagViewType viewType;
    Tag tag;

    public SearchTagItem(Tag tag, SearchTagViewType viewType) {
        this.tag = tag;
        this.viewType = viewType;
    }

    public long getStoryCount() {
        return tag.getStoryCount();
    }

    public long getTagId() {
        return tag.getTagId();
    }

    public String getTagName() {
        return tag.getTagName();
    }

    @Override
    public SearchTagViewType getViewType() {
        return viewType;
    }

    @Override
    public long getItemId() {
        // The type prefix keeps the same tag distinct across sections: "TAGfoo" and "RECENTfoo"
        // hash differently.
        return (getViewType() + tag.getTagName()).hashCode();
    }

}
