/*
 * Placeholder list row that holds the query string and always reports the EMPTY view type.
 */
package io.fennotor.presentation.search.author;

import io.fennotor.presentation.common.base.ListItem;

public class EmptySearchItem implements ListItem<SearchAuthorViewType> {
    private String query;

    public EmptySearchItem(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public SearchAuthorViewType getViewType() {
        return SearchAuthorViewType.EMPTY;
    }

    @Override
    public long getItemId() {
        // The id hashes "EMPTY" plus the query, so a different query gives a different id; a null
        // query hashes "EMPTYnull".
        return (getViewType() + query).hashCode();
    }
}
