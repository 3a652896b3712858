/*
 * A stateless RxJava Function that runs TalkBlogViewerFragment.prepareFeedItem on each
 * FeedStoryItem as a side step in a stream.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.Function;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class BlogViewerFeedItemMapper implements Function {
  /**
   * A single shared instance; the private constructor stops other code from creating more.
   */
  public static final BlogViewerFeedItemMapper INSTANCE = new BlogViewerFeedItemMapper();

  private BlogViewerFeedItemMapper() {
  }

  // Hands the item to the fragment, then passes it on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0) throws Exception {
    FeedStoryItem item = (FeedStoryItem) args0;
    TalkBlogViewerFragment.prepareFeedItem(item);
    return item;
  }
}
