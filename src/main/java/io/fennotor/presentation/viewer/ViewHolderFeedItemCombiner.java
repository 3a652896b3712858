/*
 * A singleton two-argument function that casts a RecyclerView view holder and a FeedStoryItem and
 * binds them through TalkViewerFragment.bindStoryItem.
 */
package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class ViewHolderFeedItemCombiner implements BiFunction {
    public static final ViewHolderFeedItemCombiner INSTANCE = new ViewHolderFeedItemCombiner();
    private ViewHolderFeedItemCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj;
        FeedStoryItem item = (FeedStoryItem) obj2;
        TalkViewerFragment.bindStoryItem(holder, item);
        // The item is returned, not the holder, so the next step downstream gets the story data.
        return item;
    }
}
