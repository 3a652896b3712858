package io.fennotor.presentation.search.recentquery;

import java.util.Locale;

import io.fennotor.presentation.common.base.ListItem;

/**
 * List row holding a section title, typed as HEADER.
 */
public class RecentQueryHeaderItem implements ListItem<RecentQueryViewType>{

    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public RecentQueryViewType getViewType() {
        return RecentQueryViewType.HEADER;
    }

    @Override
    public long getItemId() {
        // The ordinal prefix gives a header and a query with the same text different ids. A title
        // "Recent" hashes "0Recent", while a query "Recent" hashes "1Recent". A null title formats
        // as "null".
        return String
                .format(Locale.getDefault(), "%d%s", getViewType().ordinal(), title)
                .hashCode();
    }
}
