/*
 * Feed of the user's own stories. The first page and refresh both use the current author id to
 * fetch that author's stories, and no next page exists. Rows show only the creation date, and the
 * menu has no options.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreList;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public class FeedViewModelMy extends FeedViewModelAllowMore {
    public FeedViewModelMy(Application application) {
        super(application);
    }

    @Override
    protected Flowable<List<FeedStory>> loadStories() {
       return feedStoryRepository.getMyStories();
    }

    @Override
    protected Maybe<StoryAllowMoreList> firstPageSource() {
        // The current author id is fed into fetchMyStories; refreshSource uses the same chain.
        return authorRepository.getMyAuthorId().e().b(id-> feedStoryRepository.fetchMyStories(id));
    }

    @Override
    protected Maybe<StoryAllowMoreList> nextPageSource() {
        // An empty Maybe completes at once, so loadMoreIfIdle requests nothing and leaves
        // subscription disposed.
        return Maybe.empty();
    }

    @Override
    protected Maybe<StoryAllowMoreList> refreshSource() {
        return authorRepository.getMyAuthorId().e().b(id-> feedStoryRepository.fetchMyStories(id));
    }

    @Override
    protected FeedStoryItem.DateDisplayMode getHeaderStyle() {
        return FeedStoryItem.DateDisplayMode.CREATED_DATETIME_ONLY;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // An empty builder, so this page offers no story menu actions.
        return FeedMenuOptions.builder().build();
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
