/*
 * Drives the current user's own story feed. Stories shown from local data come from myStories. The
 * first page and a refresh both look up the current author's sequence and pass it to
 * loadMyStories. The feed refreshes, has no header or footer, labels stories by author only, and
 * uses its own empty-state row.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreList;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.DensityUtils;

import java.util.List;

public class MyPageFeedViewModel2 extends BaseFeedViewModel {
    public MyPageFeedViewModel2(Application app) {
        super(app);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected EmptyFeedItem createEmptyItem() {
        // The empty row shows the no-stories message with a height of 270dp, converted to pixels
        // for this device and cut to an int.
        return new EmptyFeedItem(getContext().getString(R.string.mypage_no_stories), (int) DensityUtils.dpToPx(getContext(), 270.0F));
    }

    @Override
    protected FeedStoryItem.AuthorDisplayMode getSortType() {
        return FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY;
    }

    @Override
    protected f_2<List<FeedStory>> loadStories() {
        return feedStoryRepository.myStories();
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchFirstPage() {
        // The author sequence is read first and then passed to loadMyStories; refresh below uses
        // exactly the same chain, so the two stay in step only if both are changed together.
        return authorRepository.observeCurrentAuthorSeq().O().t(feedStoryRepository::loadMyStories);
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchNextPage() {
        return k_2.q();
    }

    @Override
    protected k_2<StoryAllowMoreList> fetchRefresh() {
        return authorRepository.observeCurrentAuthorSeq().O().t(feedStoryRepository::loadMyStories);
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // The user's own stories: default menu options, with no extra entries enabled.
        return FeedMenuOptions.builder().build();
    }
}
