package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import g.a.f0.c_2;

import io.fennotor.presentation.feedview.FeedStoryItem;

/**
 * Stateless singleton. a() binds the feed item into the holder, then returns the same
 * FeedStoryItem.
 */
public final class BlogItemBinder implements c_2 {

    public static final BlogItemBinder INSTANCE = new BlogItemBinder();

    private BlogItemBinder() {
    }

    @Override
    public final Object a(Object obj, Object obj2) throws Exception {
        TalkBlogViewerFragment.bindFeedItem((RecyclerView.ViewHolder) obj, (FeedStoryItem) obj2);
        return (FeedStoryItem) obj2;
    }
}
