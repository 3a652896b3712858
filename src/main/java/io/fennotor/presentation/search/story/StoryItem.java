/*
 * Wraps a FeedStory as a search result row. Each story getter forwards to the wrapped FeedStory,
 * and the item adds its own ViewType, so the same story can appear as both a STORY row and a
 * RECENT row.
 */
package io.fennotor.presentation.search.story;

import io.fennotor.data.story.AuthorBadge;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.ListItem;

public class StoryItem implements ListItem<ViewType> {
  private ViewType viewType;
  /**
   * Package-private, and dereferenced by each story getter, so a null story makes any of those
   * getters throw NullPointerException.
   */
  FeedStory feedStory;

  public StoryItem(FeedStory feedStory, ViewType viewType) {
    this.feedStory = feedStory;
    this.viewType = viewType;
  }

  public AuthorBadge getAuthorBadge() {
    return feedStory.getAuthorBadge();
  }

  public String getAuthorId() {
    return feedStory.getAuthorId();
  }

  public long getCommentCount() {
    return feedStory.getCommentCount();
  }

  public String getCoverPath() {
    return feedStory.getCoverPath();
  }

  public long getCreatedAt() {
    return feedStory.getCreatedAt();
  }

  public String getIndexKey() {
    return feedStory.getIndexKey();
  }

  public long getLikeCount() {
    return feedStory.getLikeCount();
  }

  public long getStoryId() {
    return feedStory.getStoryId();
  }

  public int getStyle() {
    return feedStory.getStyle();
  }

  public String getSynopsis() {
    return feedStory.getSynopsis();
  }

  public String getTitle() {
    return feedStory.getTitle();
  }

  public int getUserBadgeType() {
    return feedStory.getUserBadgeType();
  }

  public String getUserName() {
    return feedStory.getUserName();
  }

  public String getUserProfilePath() {
    return feedStory.getUserProfilePath();
  }

  public long getViewCount() {
    return feedStory.getViewCount();
  }

  public boolean isFeatured() {
    return feedStory.isFeatured();
  }

  public boolean isHot() {
    return feedStory.isHot();
  }

  public boolean isLike() {
    return feedStory.isLike();
  }

  public boolean isRead() {
    return feedStory.isRead();
  }

  @Override
  public long getItemId() {
    // The leading empty string turns the + into a string join. The id hashes the type name
    // followed by the story id: STORY with 42 gives "STORY42" and RECENT with 42 gives "RECENT42",
    // so one story in both roles yields different strings. The int hash is widened to long.
    return ("" + getViewType() + feedStory.getStoryId()).hashCode();
  }

  @Override
  public ViewType getViewType() {
    return viewType;
  }
}
