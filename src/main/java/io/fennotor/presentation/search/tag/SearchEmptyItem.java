/*
 * Empty-result row of the tag search list, holding the searched keyword.
 */
package io.fennotor.presentation.search.tag;

import io.fennotor.presentation.common.base.ListItem;

public class SearchEmptyItem implements ListItem<SearchTagViewType> {

    private String keyword;

    public SearchEmptyItem(String keyword) {

        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public SearchTagViewType getViewType() {
        return SearchTagViewType.EMPTY;
    }

    @Override
    public long getItemId() {
        // The id is the hash of "EMPTY" plus the keyword, e.g. "EMPTYcat"; the int hash widens to
        // long.
        return (getViewType() + keyword).hashCode();
    }
}
