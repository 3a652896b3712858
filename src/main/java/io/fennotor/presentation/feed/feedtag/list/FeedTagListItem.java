/*
 * Base list entry with a key, a title and a selected flag. Lombok generates the getters, and a
 * setter for selected only.
 */
package io.fennotor.presentation.feed.feedtag.list;

import io.fennotor.presentation.common.base.ListItem;

import lombok.Getter;
import lombok.Setter;

@Getter
public abstract class FeedTagListItem implements ListItem<FeedTagViewType>, FeedTagItem {
    private String key;
    private String title;
    @Setter
    private boolean selected = false;

    public FeedTagListItem(String key,
                           String title,
                           boolean selected) {
        this.key = key;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public long getItemId() {
        // The id is the key's hash code, so a null key throws NullPointerException and keys with
        // equal hash codes share an id.
        return key.hashCode();
    }
}
