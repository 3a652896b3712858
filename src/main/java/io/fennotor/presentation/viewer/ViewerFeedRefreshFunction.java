/*
 * Rx Function that hands each FeedStoryItem to TalkViewerFragment.access$7500 and returns that
 * same item reference; the private constructor leaves INSTANCE as the only instance.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.Function;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class ViewerFeedRefreshFunction implements Function<FeedStoryItem, FeedStoryItem> {
    public static final ViewerFeedRefreshFunction INSTANCE = new ViewerFeedRefreshFunction();

    private ViewerFeedRefreshFunction() {
    }

    @Override
    public final FeedStoryItem apply(FeedStoryItem item) throws Exception {
        TalkViewerFragment.access$7500(item);
        return item;
    }
}
