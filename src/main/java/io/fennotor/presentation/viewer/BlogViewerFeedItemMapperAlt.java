/*
 * A stateless RxJava Function that runs TalkBlogViewerFragment.mapFeedItem on each FeedStoryItem,
 * for use as a pass-through stage in a stream.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.Function;

import io.fennotor.presentation.feedview.FeedStoryItem;

public final class BlogViewerFeedItemMapperAlt implements Function {
  public static final BlogViewerFeedItemMapperAlt INSTANCE = new BlogViewerFeedItemMapperAlt();

  private BlogViewerFeedItemMapperAlt() {
  }

  // Hands the item to the fragment, then passes it on unchanged.
  @Override
  public final java.lang.Object apply ( Object args0) throws Exception {
    // An argument that is not a FeedStoryItem fails here with ClassCastException before the
    // fragment is called.
    FeedStoryItem item = (FeedStoryItem) args0;
    TalkBlogViewerFragment.mapFeedItem(item);
    return item;
  }
}
