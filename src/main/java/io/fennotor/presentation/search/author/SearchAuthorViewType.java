/*
 * The adapter maps view type ints by ordinal, so the order of these constants matters.
 */
package io.fennotor.presentation.search.author;

public enum SearchAuthorViewType {
    AUTHOR,
    EMPTY,
    RECENT
}
