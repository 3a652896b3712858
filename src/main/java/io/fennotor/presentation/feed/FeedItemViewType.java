/*
 * Row kinds for the feed list; EmptyFeedItem and FeedStoryItem build item ids from these ordinals,
 * so reordering constants changes ids.
 */
package io.fennotor.presentation.feed;

public enum FeedItemViewType {
    HEADER,
    FEATURED,
    HOT,
    FEED_TAG,
    FEED_OTHER,
    LINEAR_FEATURES,
    STAGGERED_PHOTOS,
    FEATURED_PHOTO,
    BOARD_LIST,
    BOARD_CARD,
    EMPTY
}
