/*
 * Supplies the liked-stories variant of BaseFeedViewModel by overriding its hooks. It gives the
 * live list, the first-page fetch and the next-page fetch from the liked-story calls of
 * FeedStoryRepository, plus the empty-state text, the author display mode and the menu options its
 * rows use.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreList;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

/**
 * The stories the user liked, on the my page and in the library. Each row shows its author, and
 * its menu offers unlike and report.
 */
public class MyPageFeedViewModel extends BaseFeedViewModel {

    public MyPageFeedViewModel(Application application) {
        super(application);
    }

    @Override
    protected FeedStoryItem.AuthorDisplayMode getSortType() {
        return FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY;
    }

    @Override
    protected f_2<List<FeedStory>> loadStories() {
        // The stored liked list that the feed shows; the two fetches below fill it from the
        // repository.
        return feedStoryRepository.likedStories();
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchFirstPage() {
        // Fetch that loads the first page of liked stories.
        return feedStoryRepository.loadLikedStories();
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchNextPage() {
        // Fetch that loads the next page of liked stories when the list asks for more.
        return feedStoryRepository.loadLikedStoriesPaged();
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        // Built from the string resource library_no_liked_stories, so the text follows the app's
        // locale.
        return new EmptyFeedItem(getContext().getString(R.string.library_no_liked_stories), -1);
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // Turns on unlike and report; any option not set here is left to the builder's default.
        return FeedMenuOptions.builder()
                .showUnlike(true)
                .showReport(true)
                .build();
    }
}
