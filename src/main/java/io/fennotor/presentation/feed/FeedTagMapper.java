/*
 * Stateless mapper used through its single INSTANCE: apply passes the item to
 * FeedViewModel2.toTagListItem and then returns the given FeedTagMomentItem itself as a ListItem.
 */
package io.fennotor.presentation.feed;

import com.annimon.stream.function.Function;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagMomentItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagViewType;

public final class FeedTagMapper implements Function<FeedTagMomentItem, ListItem<FeedTagViewType>> {
  public static final FeedTagMapper INSTANCE = new FeedTagMapper();

  private FeedTagMapper() {
  }

  @Override
  public final ListItem<FeedTagViewType> apply(FeedTagMomentItem listItem) {
    FeedViewModel2.toTagListItem(listItem);
    return listItem;
  }
}
