package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.presentation.feedview.FeedStoryItem;

/**
 * Stateless singleton. apply() binds the feed item into the holder, then returns the same
 * FeedStoryItem.
 */
public final class BlogItemBinder implements BiFunction {

    public static final BlogItemBinder INSTANCE = new BlogItemBinder();

    private BlogItemBinder() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        TalkBlogViewerFragment.bindFeedItem((RecyclerView.ViewHolder) obj, (FeedStoryItem) obj2);
        return (FeedStoryItem) obj2;
    }
}
