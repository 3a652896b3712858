/*
 * Read-later page built on the base paging flow. The first page and refresh both use
 * fetchReadLaterStories, and the next page uses fetchMoreReadLaterStories. The menu offers
 * remove-from-read-later and share, and the empty placeholder is 270 dp high.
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

public class FeedViewModelReadLater extends FeedViewModelAllowMore {
    public FeedViewModelReadLater(Application application) {
        super(application);
    }

    @Override
    protected Flowable<List<FeedStory>> loadStories() {
      return   feedStoryRepository.getReadLaterStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> firstPageSource() {
        // The first page and refresh use the same fetch.
        return feedStoryRepository.fetchReadLaterStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> nextPageSource() {
        // Next page for loadMoreIfIdle, even though isPaginated reports false.
        return feedStoryRepository.fetchMoreReadLaterStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> refreshSource() {
        return feedStoryRepository.fetchReadLaterStories();
    }

    @Override
    protected FeedStoryItem.DateDisplayMode getHeaderStyle() {
        return FeedStoryItem.DateDisplayMode.AUTHOR_ONLY;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder().removeFromReadLater(true).share(true).build();
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        // 270 dp is converted to pixels and truncated to int; a density of 3.0 gives 810.
        return new EmptyFeedItem(getApplication().getString(R.string.mypage_no_stories),
                (int)DimensionUtils.dpToPx(getApplication(),270.0F));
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
