package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class ViewerHolderFeedItemBinderAlt implements BiFunction {
  public static final ViewerHolderFeedItemBinderAlt INSTANCE = new ViewerHolderFeedItemBinderAlt();

  private ViewerHolderFeedItemBinderAlt() {
  }

  // Hands the holder and item to the fragment, then passes the item on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0,  Object args1) throws Exception {
    // Same casts as ViewerHolderFeedItemBinder. The only difference is that it calls
    // bindFeedItemAlt.
    FeedStoryItem item = (FeedStoryItem) args1;
    TalkViewerFragment.bindFeedItemAlt((RecyclerView.ViewHolder) args0, item);
    return item;
  }
}
