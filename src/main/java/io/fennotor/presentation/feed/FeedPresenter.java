/*
 * Contract a feed screen uses to read items and loading state and to ask for a refresh or more
 * pages; ExploreFeedViewModel implements it with paging as the only option enabled.
 */
package io.fennotor.presentation.feed;

import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public interface FeedPresenter {
    ObservableValue<Boolean> getLoading();

    void refresh();

    boolean isPagingEnabled();

    void loadMore();

    boolean isFilterable();

    FeedMenuOptions getMenuOptions();

    boolean isRefreshable();

    ObservableValue<List<? extends ListItem<FeedItemViewType>>> getFeedItems();
}
