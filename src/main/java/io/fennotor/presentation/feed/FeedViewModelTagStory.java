/*
 * Feed page for one tag under one sort tab, built on FeedViewModelAllowMore. setTag pushes the tag
 * name into tagNameSubject and the tab key into tagSortSubject. loadStories, nextPageSource and
 * refreshSource each pass both subjects to a function that pairs them as (tag, tab). They then
 * hand the pair to storiesFor, nextPageFor or refreshFor, which pick the popular or recent
 * repository call by comparing the tab with FeedTagSortOrder keys. firstPageSource makes no
 * repository call, and isRefreshable reports false.
 */
package io.fennotor.presentation.feed;

import android.app.Application;
import android.util.Pair;

import io.b.f_2;
import io.b.k_2;
import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.presentation.feed.feedtag.FeedTagSortOrder;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeedViewModelTagStory extends FeedViewModelAllowMore {

    private io.b.k.a_2<String> tagNameSubject = io.b.k.a_2.b();
    /**
     * Holds the sort tab key, which is compared against the FeedTagSortOrder.POPULAR and RECENT
     * keys.
     */
    private io.b.k.a_2<String> tagSortSubject = io.b.k.a_2.b();

    public FeedViewModelTagStory(Application app) {
        super(app);
    }

    @Override
    void loadInitial() {
        super.loadInitial();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    protected f_2<List<FeedStory>> loadStories() {
        return f_2.a(
                tagNameSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                tagSortSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                (tagName, tabName) -> Pair.create(tagName, tabName))
                .c(pair -> storiesFor(pair.first, pair.second));
    }

    @Override
    protected k_2<StoryAllowMoreListPubSeq> firstPageSource() {
        // Returns a freshly constructed StoryAllowMoreListPubSeq, so this method asks the
        // repository for nothing.
        return k_2.b(() -> new StoryAllowMoreListPubSeq());
    }

    @Override
    protected k_2<StoryAllowMoreListPubSeq> nextPageSource() {
        return f_2.a(
                tagNameSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                tagSortSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                (tagName, tabName) -> Pair.create(tagName, tabName))
                .e()
                .b(pair -> nextPageFor(pair.first, pair.second));
    }

    @Override
    protected k_2<StoryAllowMoreListPubSeq> refreshSource() {
        return f_2.a(
                tagNameSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                tagSortSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                (tagName, tabName) -> Pair.create(tagName, tabName))
                .e()
                .b(pair -> refreshFor(pair.first, pair.second));
    }

    @Override
    protected FeedStoryItem.DateDisplayMode getHeaderStyle() {
        return FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME;
    }

    public void setTag(String tagName, String tabName) {
        tagNameSubject.a_(tagName);
        tagSortSubject.a_(tabName);
    }

    /**
     * With the POPULAR key, tag "x" gives refreshPopularTagStories("x"); with the RECENT key it
     * gives refreshRecentTagStories("x"). Any other tab value gets k_2.a() and no repository call.
     */
    private k_2<StoryAllowMoreListPubSeq> refreshFor(String tag, String tab) {
        if(isPopular(tab)) {
            return feedRepository.refreshPopularTagStories(tag);
        } else if(isRecent(tab)) {
            return feedRepository.refreshRecentTagStories(tag);
        } else {
            return k_2.a();
        }
    }

    /**
     * Chooses the same way as refreshFor, but with the loadMore methods.
     */
    private k_2<StoryAllowMoreListPubSeq> nextPageFor(String tag, String tab) {
        if(isPopular(tab)) {
            return feedRepository.loadMorePopularTagStories(tag);
        } else if(isRecent(tab)) {
            return feedRepository.loadMoreRecentTagStories(tag);
        } else {
            return k_2.a();
        }
    }

    /**
     * Makes the same choice for the observed list; an unmatched tab gets f_2.b() instead of a
     * repository stream.
     */
    private f_2<List<FeedStory>> storiesFor(String tag, String tab) {
        if(isPopular(tab)) {
            return feedRepository.observePopularTagStories(tag);
        } else if(isRecent(tab)) {
            return feedRepository.observeRecentTagStories(tag);
        } else {
            return f_2.b();
        }
    }

    /**
     * StringUtils.equals does not throw on a null tab.
     */
    private boolean isPopular(String tab) {
        return StringUtils.equals(FeedTagSortOrder.POPULAR.getKey(), tab);
    }

    private boolean isRecent(String tab) {
        return StringUtils.equals(FeedTagSortOrder.RECENT.getKey(), tab);
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder().showShare(true).showReport(true).build();
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        return new EmptyFeedItem(getApplication().getString(R.string.tag_no_stories), -1);
    }

    @Override
    public boolean isPersonalFeed() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isPaginated() {
        return true;
    }
}
