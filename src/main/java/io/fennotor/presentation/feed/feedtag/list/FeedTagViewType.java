/*
 * Row kinds of the tag list. The adapter maps view type ints back through values(), so reordering
 * the constants changes that mapping.
 */
package io.fennotor.presentation.feed.feedtag.list;

public enum FeedTagViewType {
    CIRCLE,
    TEXT,
    MOMENT,
    EMPTY
}
