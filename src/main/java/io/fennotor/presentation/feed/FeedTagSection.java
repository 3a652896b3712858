/*
 * One feed row of view type FEED_TAG that carries a list of tag items to be shown as a group.
 */
package io.fennotor.presentation.feed;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagViewType;

import java.util.List;

public class FeedTagSection implements ListItem<FeedItemViewType> {

  private List<ListItem<FeedTagViewType>> tagItems;

  public FeedTagSection(List<ListItem<FeedTagViewType>> tagItems) {
    this.tagItems = tagItems;
  }

  public List<ListItem<FeedTagViewType>> getTagItems() {
    return tagItems;
  }

  @Override
  public FeedItemViewType getViewType() {
    return FeedItemViewType.FEED_TAG;
  }

  @Override
  public long getItemId() {
    // Derived from the view type, so every FeedTagSection reports the same id.
    return getViewType().ordinal();
  }
}
