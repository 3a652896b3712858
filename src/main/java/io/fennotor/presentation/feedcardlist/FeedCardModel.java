package io.fennotor.presentation.feedcardlist;

/**
 * View types of the story card lists (the hot row, the recently read top 10). The ordinal is the
 * RecyclerView view type.
 */
public enum FeedCardModel {
    STORY,
    EMPTY
}
