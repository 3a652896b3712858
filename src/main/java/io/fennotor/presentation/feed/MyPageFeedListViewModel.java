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
 * The stories the user kept to read later, as the my page holds them. Rows show their author; the
 * menu takes a story off the list or reports it.
 */
public class MyPageFeedListViewModel extends BaseFeedViewModel {

    public MyPageFeedListViewModel(Application application) {
        super(application);
    }

    @Override
    protected FeedStoryItem.AuthorDisplayMode getSortType() {
        return FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY;
    }

    @Override
    protected f_2<List<FeedStory>> loadStories() {
        return feedStoryRepository.readLaterStories();
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchFirstPage() {
        return feedStoryRepository.loadReadLaterStories();
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchNextPage() {
        return feedStoryRepository.loadReadLaterStoriesPaged();
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        return new EmptyFeedItem(getContext().getString(R.string.library_no_read_later_stories), -1);
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder()
                .showRemoveFromReatLater(true)
                .showReport(true)
                .build();
    }
}
