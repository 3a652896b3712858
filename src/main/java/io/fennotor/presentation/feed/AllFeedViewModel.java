package io.fennotor.presentation.feed;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreList;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

/**
 * Feed of the read-later list, showing only the created time with each story. It has no header or footer.
 */
public class AllFeedViewModel extends BaseFeedViewModel {
    public AllFeedViewModel(Application app) {
        super(app);
    }

    @Override
    protected FeedStoryItem.AuthorDisplayMode getSortType() {
        return FeedStoryItem.AuthorDisplayMode.CREATED_DATETIME_ONLY;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    /**
     * Local stories come from the repository's read-later stream.
     */
    @Override
    protected f_2<List<FeedStory>> loadStories() {
        return feedStoryRepository.readLaterStories();
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchFirstPage() {
        // Fetches the newest page of the read-later list.
        return feedStoryRepository.loadReadLaterStories();
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchNextPage() {
        return k_2.q();
    }

    /**
     * A refresh issues the same request as the first page.
     */
    @Override
    protected k_2<StoryAllowMoreList> fetchRefresh() {
        return feedStoryRepository.loadReadLaterStories();
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // The read-later list: its stories can be taken off it, or reported.
        return FeedMenuOptions.builder()
                .showRemoveFromReatLater(true)
                .showReport(true)
                .build();
    }
}
