/*
 * Rx Function that hands each FeedStoryItem to TalkViewerFragment.access$7000 and returns that
 * same item reference; the private constructor leaves INSTANCE as the only instance.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.Function;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class ViewerFeedUpdateFunction implements Function<FeedStoryItem, FeedStoryItem> {
    public static final ViewerFeedUpdateFunction INSTANCE = new ViewerFeedUpdateFunction();

    private ViewerFeedUpdateFunction() {
    }

    @Override
    public final FeedStoryItem apply(FeedStoryItem item) throws Exception {
        TalkViewerFragment.access$7000(item);
        return item;
    }
}
