/*
 * Tag-story feed built on BaseFeedViewModel and driven by queryRelay. setQuery pushes a query, and
 * loadStories and the three page loaders each read it and hand it to storyRepository. The first
 * and next pages both come from loadTagStories, while the previous page uses loadTagStoriesPaged.
 * Paging is on; refresh and filtering are off.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public class LatestFeedViewModel extends BaseFeedViewModel {

  private g.a.m0.a_2<String> queryRelay = g.a.m0.a_2.c1();

  public LatestFeedViewModel(Application application) {
    super(application);
  }

  @Override
  protected EmptyFeedItem buildEmptyStateItem() {
    return new EmptyFeedItem(getApplication().getString(R.string.tag_no_stories), -1);
  }

  @Override
  protected FeedStoryItem.AuthorDisplayMode getStoryType() {
    return FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME;
  }

  @Override
  protected f_2<List<FeedStory>> loadStories() {
    // Each query value is passed to storyRepository.tagStories, with BackpressureStrategy.LATEST
    // given when the relay is converted.
    return queryRelay.R0(io.reactivex.BackpressureStrategy.LATEST)
            .Q(query -> storyRepository.tagStories(query));
  }

  @Override
  public FeedMenuOptions getMenuOptions() {
    return FeedMenuOptions.builder()
            .showAddToReadLater(true)
            .showReport(true)
            .build();
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> loadFirstPage() {
    // The query comes from queryRelay rather than from a parameter, and setQuery is the only
    // method here that changes it.
    return queryRelay.T()
            .t(query -> storyRepository.loadTagStories(query));
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> loadPreviousPage() {
    return queryRelay.T()
            .t(query -> storyRepository.loadTagStoriesPaged(query));
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> loadNextPage() {
    return queryRelay.T()
            .t(query -> storyRepository.loadTagStories(query));
  }

  public void setQuery(String query) {
    queryRelay.d(query);
  }

  @Override
  public boolean isRefreshable() {
    return false;
  }

  @Override
  public boolean isPagingEnabled() {
    return true;
  }

  @Override
  public boolean isFilterable() {
    return false;
  }
}
