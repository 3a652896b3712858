package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class BlogViewerHolderFeedItemBinder implements BiFunction {
  public static final BlogViewerHolderFeedItemBinder INSTANCE = new BlogViewerHolderFeedItemBinder();

  private BlogViewerHolderFeedItemBinder() {
  }

  // Hands the holder and item to the fragment, then passes the item on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // Needs a RecyclerView.d0 first and a FeedStoryItem (or null) second. The item is returned
    // unchanged.
    FeedStoryItem item = (FeedStoryItem) args1;
    TalkBlogViewerFragment.bindFeedItem((RecyclerView.ViewHolder) args0, item);
    return item;
  }
}
