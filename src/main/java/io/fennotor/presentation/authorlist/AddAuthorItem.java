/*
 * List row for the add-author entry. It is typed ADD, and its id comes from that type alone.
 */
package io.fennotor.presentation.authorlist;

import io.fennotor.presentation.common.base.ListItem;

import java.util.Locale;

public class AddAuthorItem implements ListItem<AuthorListItemType> {
    @Override
    public AuthorListItemType getViewType() {
        return AuthorListItemType.ADD;
    }

    @Override
    public long getItemId() {
        // The ADD ordinal 1 formats to "1", whose hashCode is 49, so every AddAuthorItem reports
        // the same id.
        return String.format(Locale.getDefault(), "%d", getViewType().ordinal()).hashCode();
    }
}
