package io.fennotor.presentation.feedcardlist;

/**
 * Marks the cards of one horizontal group (the hot row of a feed). The cards' view types are
 * {@link FeedCardModel} values.
 */
public interface FeedCardGroup {
}
