/*
 * Configures BaseFeedViewModel for read history. Read stories come from feedRepository, authors
 * are shown alone, the menu offers remove-from-read and report, and refresh and load-more are
 * switched off. It also exposes an injected push event stream and a LoadingState that, within this
 * class, only the first-page load updates.
 */
package io.fennotor.presentation.readstory;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreList;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.feed.BaseFeedViewModel;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public class ReadStoryViewModel extends BaseFeedViewModel {
    EventLiveData<PushData> pushEvents;
    /**
     * Created with the instance and never reassigned, so the fragment can observe it before any
     * load starts.
     */
    private LoadingState listMapper = new LoadingState();

    public ReadStoryViewModel(Application application) {
        super(application);
    }

    @Override
    protected FeedStoryItem.AuthorDisplayMode getFeedFilter() {
        return FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY;
    }

    @Override
    protected f_2<List<FeedStory>> getFeedSource() {
        return feedRepository.readStories();
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder()
                .showRemoveFromRead(true)
                .showReport(true)
                .build();
    }

    @Override
    protected k_2<StoryAllowMoreList> getFirstPageSource() {
        // The lambda given the disposable starts loading and the one given (list, throwable) stops
        // it, receiving both outcomes. getRefreshSource uses the same repository call without
        // these lambdas, so a refresh leaves listMapper unchanged.
        return feedRepository.loadReadStories()
                .o(disposable -> listMapper.startLoading())
                .n((list, throwable) -> listMapper.stopLoading());
    }

    @Override
    protected k_2<StoryAllowMoreList> getSecondPageSource() {
        return feedRepository.loadReadStoriesPaged();
    }

    @Override
    protected k_2<StoryAllowMoreList> getRefreshSource() {
        return feedRepository.loadReadStories();
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    public EventLiveData<PushData> getPushData() {
        return pushEvents;
    }

    public LoadingState getListMapper() {
        return listMapper;
    }

    @Override
    public boolean isReadHistory() {
        return true;
    }
}
