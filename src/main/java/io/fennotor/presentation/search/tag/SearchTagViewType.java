/*
 * Tag search row kinds; SearchTagAdapter indexes values() by their ordinals as view types.
 */
package io.fennotor.presentation.search.tag;

public enum SearchTagViewType {
    TAG,
    EMPTY,
    RECENT
}
