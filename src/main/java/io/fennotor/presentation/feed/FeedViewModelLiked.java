/*
 * Liked-stories page built on the base paging flow. The first page and refresh both use
 * fetchLikedStories, and the menu offers remove-from-liked and share. The empty placeholder is
 * given a height of 270 dp.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreList;
import io.fennotor.util.DimensionUtils;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public class FeedViewModelLiked extends FeedViewModelAllowMore {
    public FeedViewModelLiked(Application application) {
        super(application);
    }

    @Override
    protected Flowable<List<FeedStory>> loadStories() {
        return feedStoryRepository.getLikedStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> firstPageSource() {
        // The first page and refresh use the same fetch.
        return feedStoryRepository.fetchLikedStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> nextPageSource() {
        // Next page for loadMoreIfIdle, even though isPaginated reports false.
        return feedStoryRepository.fetchMoreLikedStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> refreshSource() {
        return feedStoryRepository.fetchLikedStories();
    }

    @Override
    protected FeedStoryItem.DateDisplayMode getHeaderStyle() {
        return FeedStoryItem.DateDisplayMode.AUTHOR_ONLY;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder().removeFromLiked(true).share(true).build();
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        return new EmptyFeedItem(getApplication().getString(R.string.mypage_no_stories),
                (int) DimensionUtils.dpToPx(getApplication(), 270.0F) );
    }

    @Override
    public boolean isPersonalFeed() {
        // A personal feed that reports neither refresh nor paging.
        return true;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isPaginated() {
        return false;
    }
}
