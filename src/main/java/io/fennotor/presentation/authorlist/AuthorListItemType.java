/*
 * Row kinds for the author list. Their ordinals, 0 and 1, serve as adapter view types and also
 * feed item ids.
 */
package io.fennotor.presentation.authorlist;

public enum AuthorListItemType {
    AUTHOR,
    ADD
}
