/*
 * Tag-story feed on BaseFeedViewModel, keyed by a query and a story type. setQueryAndType records
 * the type and pushes the query into queryRelay. loadStories, loadPreviousPage and loadNextPage
 * each combine the relay's query with storyType through the fetch helpers. Each helper maps the
 * type with FragmentStoryType.typeIndexOf and calls the matching repository method, while
 * loadFirstPage reads neither the query nor the type. Paging is on; refresh and filtering are off.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

/**
 * Tagged story feed filtered by a {@link FragmentStoryType}.
 * Only types resolving to 2 or 3 load stories; any other type yields nothing.
 */
public class StoryTypeFeedViewModel extends BaseFeedViewModel {

  private g.a.m0.a_2<String> queryRelay = g.a.m0.a_2.c1();

  /**
   * type of feed story {@link FragmentStoryType}
   */
  private int storyType;

  public StoryTypeFeedViewModel(Application application) {
    super(application);
  }

  /**
   * Example: if typeIndexOf(type) gives 3, the call is tagStoriesByType(query, 3); the repository
   * receives the index, not the raw type.
   */
  private f_2<List<FeedStory>> fetchStories(String query, int type) {
    int typeIndex = FragmentStoryType.typeIndexOf(type);
    switch (typeIndex) {
      case 3 -> {
        return storyRepository.tagStoriesByType(query, typeIndex);
      }
      case 2 -> {
        return storyRepository.tagStoriesByType(query, typeIndex);
      }
      default -> {
        return f_2.K();
      }
    }
  }

  /**
   * Same index rule as fetchStories, but it calls loadTagStoryListPaged.
   */
  private k_2<StoryAllowMoreListPubSeq> fetchPreviousPage(String query, int type) {
    int typeIndex = FragmentStoryType.typeIndexOf(type);
    switch (typeIndex) {
      case 3 -> {
        return storyRepository.loadTagStoryListPaged(query, typeIndex);
      }
      case 2 -> {
        return storyRepository.loadTagStoryListPaged(query, typeIndex);
      }
      default -> {
        return k_2.q();
      }
    }
  }

  /**
   * Same index rule as fetchStories, but it calls loadTagStoryList.
   */
  private k_2<StoryAllowMoreListPubSeq> fetchLatestPage(String query, int type) {
    int typeIndex = FragmentStoryType.typeIndexOf(type);
    switch (typeIndex) {
      case 3 -> {
        return storyRepository.loadTagStoryList(query, typeIndex);
      }
      case 2 -> {
        return storyRepository.loadTagStoryList(query, typeIndex);
      }
      default -> {
        return k_2.q();
      }
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();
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
    // storyType is read inside the lambda when each query arrives, not when loadStories is called.
    return queryRelay.R0(io.reactivex.BackpressureStrategy.LATEST)
            .Q(query -> fetchStories(query, storyType));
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
    // Builds the page from StoryAllowMoreListPubSeq's no-argument constructor, with no repository
    // call.
    return k_2.v(StoryAllowMoreListPubSeq::new);
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> loadPreviousPage() {
    return queryRelay.R0(io.reactivex.BackpressureStrategy.LATEST)
            .O()
            .t(query -> fetchPreviousPage(query, storyType));
  }

  @Override
  void onRetry() {
    super.onRetry();
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> loadNextPage() {
    return queryRelay.R0(io.reactivex.BackpressureStrategy.LATEST)
            .O()
            .t(query -> fetchLatestPage(query, storyType));
  }

  void setQueryAndType(String query, int type) {
    // The type is stored before the query is pushed, so a lambda that runs for this query reads
    // the new type.
    this.storyType = type;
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
