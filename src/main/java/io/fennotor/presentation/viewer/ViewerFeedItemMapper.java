package io.fennotor.presentation.viewer;

import io.reactivex.functions.Function;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class ViewerFeedItemMapper implements Function {
  public static final ViewerFeedItemMapper INSTANCE = new ViewerFeedItemMapper();

  private ViewerFeedItemMapper() {
  }

  // Hands the item to the fragment, then passes it on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0) throws Exception {
    // The same reference is returned, so any change prepareFeedItem makes to the item is what
    // downstream receives.
    FeedStoryItem item = (FeedStoryItem) args0;
    TalkViewerFragment.prepareFeedItem(item);
    return item;
  }
}
