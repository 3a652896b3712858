package io.fennotor.presentation.viewer;

import g.a.f0.k_2;

import io.fennotor.presentation.feedview.FeedStoryItem;

/**
 * Stateless mapper that hands each item to TalkViewerFragment and returns that same instance.
 */
public final class ViewerFeedRefreshFunction implements k_2<FeedStoryItem, FeedStoryItem> {
    public static final ViewerFeedRefreshFunction INSTANCE = new ViewerFeedRefreshFunction();

    private ViewerFeedRefreshFunction() {
    }

    @Override
    public final FeedStoryItem apply(FeedStoryItem item) throws Exception {
        TalkViewerFragment.access$7500(item);
        return item;
    }
}
