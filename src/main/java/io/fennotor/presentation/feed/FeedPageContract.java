package io.fennotor.presentation.feed;

import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

/**
 * What a feed page shows and how it is driven, shared by the FeedViewModelAllowMore family, the
 * featured, popular and recent pages: the rows, the loading and more-pages flags, the page and
 * refresh triggers, the story menu rows and the page traits.
 */
public interface FeedPageContract {

    LiveEvent<List<? extends ListItem<FeedItemViewType>>> getItems();

    LiveEvent<Boolean> getLoading();

    /**
     * True once the list may ask for its next page.
     */
    LiveEvent<Boolean> getCanLoadMore();

    /**
     * Asks for the next page unless a page load or refresh is still running.
     */
    void loadMoreIfIdle();

    void refresh();

    FeedMenuOptions getMenuOptions();

    /**
     * True for the lists of the signed-in user (read, read later, liked, my stories, follow).
     */
    boolean isPersonalFeed();

    boolean isRefreshable();

    boolean isPaginated();
}
