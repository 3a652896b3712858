/*
 * Wraps an Author as an AUTHOR-typed list row with a selected flag. The getters read straight from
 * the wrapped Author, and the item id combines the view type with the author seq.
 */
package io.fennotor.presentation.authorlist;

import io.fennotor.data.author.Author;
import io.fennotor.presentation.common.base.ListItem;

import java.util.Locale;

public class AuthorItem implements ListItem<AuthorListItemType> {

    /**
     * Package-private so that AuthorListDialogFragment can pass the raw Author to selectAuthor.
     */
    Author author;
    private boolean selected;

    public AuthorItem(Author author, boolean selected) {
        this.author = author;
        this.selected = selected;
    }

    public String getAuthorBio() {
        return author.getAuthorBio();
    }

    public String getAuthorName() {
        return author.getAuthorName();
    }

    public String getAuthorProfilePath() {
        return author.getAuthorProfilePath();
    }

    public long getAuthorSeq() {
        return author.getAuthorSeq();
    }
    @Override
    public AuthorListItemType getViewType() {
        return AuthorListItemType.AUTHOR;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public long getItemId() {
        // Example: ordinal 0 and seq 42 format to "042", which hashes to 47790 and is then widened
        // to long.
        return String.format(Locale.getDefault(), "%d%d", getViewType().ordinal(), getAuthorSeq()).hashCode();
    }
}
