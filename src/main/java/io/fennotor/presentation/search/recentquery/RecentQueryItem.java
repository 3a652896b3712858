/*
 * List row carrying one past query string, typed as RECENT_QUERY for the adapter.
 */
package io.fennotor.presentation.search.recentquery;

import java.util.Locale;

import io.fennotor.presentation.common.base.ListItem;

public class RecentQueryItem implements ListItem<RecentQueryViewType> {

    private String query;

    public String getQuery() {
        return query;
    }

    @Override
    public RecentQueryViewType getViewType() {
        return RecentQueryViewType.RECENT_QUERY;
    }

    @Override
    public long getItemId() {
        // The id is the hash of the ordinal joined to the query, for example "1cats" for the query
        // "cats", so equal queries give equal ids.
        return String
                .format(Locale.getDefault(), "%d%s", getViewType().ordinal(), query)
                .hashCode();
    }
}
