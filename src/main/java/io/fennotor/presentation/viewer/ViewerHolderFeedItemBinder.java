package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class ViewerHolderFeedItemBinder implements BiFunction {
  public static final ViewerHolderFeedItemBinder INSTANCE = new ViewerHolderFeedItemBinder();

  private ViewerHolderFeedItemBinder() {
  }

  // Hands the holder and item to the fragment, then passes the item on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // Needs a FeedStoryItem (or null) second and a RecyclerView.d0 first. A wrong type throws
    // ClassCastException.
    FeedStoryItem item = (FeedStoryItem) args1;
    TalkViewerFragment.bindFeedItem((RecyclerView.ViewHolder) args0, item);
    return item;
  }
}
