/*
 * Contract for the story-type ViewModels that FeedProviders hands to FeedTagHomeFragment. It
 * exposes observable state for items, refresh, errors, empty state, selection and search, plus
 * paging and lifecycle calls.
 */
package io.fennotor.presentation.feed;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public interface FeedViewModel3 {
  ObservableValue<Boolean> getHasError();

  ObservableValue<FeedStory> getSelectedStory();

  ObservableValue<Boolean> getEmptyStateVisible();

  ObservableValue<List<? extends ListItem<FeedItemViewType>>> getCombinedItems();

  ObservableValue<Boolean> getRefreshing();

  void refresh();

  boolean isPagingEnabled();

  ObservableValue<String> getSearchQuery();

  /**
   * Lets an implementation refuse a query; RecommendedFeedViewModel returns false for every query.
   */
  boolean canAcceptQuery(String query);

  void loadMore();

  ObservableValue<List<? extends ListItem<FeedItemViewType>>> getStoryItems();

  FeedMenuOptions getMenuOptions();

  g.a.m0.b_2<RecyclerView.ViewHolder> getViewHolderEvents();

  void onStart();

  void onStop();

  void onDestroy();

  /**
   * onTagSelected routes through this method, so an implementation only needs to override
   * setSearchQuery.
   */
  void setSearchQuery(String searchQuery);

  /**
   * A tag of the top row was chosen: it becomes the search query, which opens the tag's stories.
   */
  default void onTagSelected(String tag) {
    setSearchQuery(tag);
  }

}
