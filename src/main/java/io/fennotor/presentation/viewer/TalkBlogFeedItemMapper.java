/*
 * A singleton one-argument function that casts its input to FeedStoryItem, lets
 * TalkBlogViewerFragment.prepareStoryItem act on it, and returns the same item so the stream keeps
 * its element.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.Function;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class TalkBlogFeedItemMapper implements Function {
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
