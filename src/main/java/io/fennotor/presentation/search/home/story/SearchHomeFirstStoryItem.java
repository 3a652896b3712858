/*
 * Holds a user name and the FeedStoryItem rows shown under it as one FIRST_STORY entry of the
 * search home list; SearchHomeStoryFirstViewHolder reads both to build its title and child rows.
 */
package io.fennotor.presentation.search.home.story;

import androidx.annotation.Keep;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.search.home.SearchHomeViewType;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Keep
public class SearchHomeFirstStoryItem implements ListItem<SearchHomeViewType> {
    private String userName;
    private List<FeedStoryItem> feedItemList = Collections.emptyList();

    public SearchHomeFirstStoryItem() {
    }

    public SearchHomeFirstStoryItem(String userName, List<FeedStoryItem> feedItemList) {
        this.userName = userName;
        this.feedItemList = feedItemList;
    }

    public List<FeedStoryItem> getFeedItemList() {
        return feedItemList;
    }

    /**
     * Joins the view type's ordinal and the list's hashCode into one string and hashes that. An
     * empty list hashes to 1, so an ordinal of 2 with no rows gives the hash of "21".
     */
    @Override
    public long getItemId() {
        return String.format(Locale.getDefault(), "%d%s",
                getViewType().ordinal(), feedItemList.hashCode()).hashCode();
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public SearchHomeViewType getViewType() {
        return SearchHomeViewType.FIRST_STORY;
    }
}
