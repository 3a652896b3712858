package io.fennotor.presentation.viewer;

import g.a.f0.k_2;

import io.fennotor.presentation.feedview.FeedStoryItem;

/**
 * Shared stateless mapper. It prepares the feed item through TalkBlogViewerFragment and passes the
 * same item on.
 */
public final class TalkBlogFeedItemMapper implements k_2 {
    public static final TalkBlogFeedItemMapper INSTANCE = new TalkBlogFeedItemMapper();
    private TalkBlogFeedItemMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        FeedStoryItem item = (FeedStoryItem) obj;
        TalkBlogViewerFragment.prepareStoryItem(item);
        return item;
    }
}
