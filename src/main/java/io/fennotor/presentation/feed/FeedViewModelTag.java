/*
 * Feed page for one tag, built on FeedViewModelAllowMore by overriding its story and page sources.
 * setTag passes the tag name to tagNameSubject, and every source starts from tagNameSubject and
 * calls the feedRepository tag method for that name. It uses observeTagStories for the list,
 * loadMoreTagStories for the next page, and refreshTagStories for both the first page and a
 * refresh.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import io.b.f_2;
import io.b.k_2;
import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import java.util.List;

public class FeedViewModelTag extends FeedViewModelAllowMore {

  private io.b.k.a_2<String> tagNameSubject = io.b.k.a_2.b();

  public FeedViewModelTag(Application application) {
    super(application);
  }

  @Override
  protected f_2<List<FeedStory>> loadStories() {
    // The LATEST strategy keeps only the newest tag name when downstream falls behind.
    return tagNameSubject.a(io.reactivex.BackpressureStrategy.LATEST).c(s -> feedRepository.observeTagStories(s));
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> firstPageSource() {
    return tagNameSubject.h().b(s -> feedRepository.refreshTagStories(s));
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> nextPageSource() {
    return tagNameSubject.h().b(s -> feedRepository.loadMoreTagStories(s));
  }

  @Override
  protected k_2<StoryAllowMoreListPubSeq> refreshSource() {
    return tagNameSubject.h().b(s -> feedRepository.refreshTagStories(s));
  }

  @Override
  protected FeedStoryItem.DateDisplayMode getHeaderStyle() {
    return FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME;
  }

  @Override
  public FeedMenuOptions getMenuOptions() {
    return FeedMenuOptions.builder().showShare(true).showReport(true).build();
  }

   public void setTag(String tagName) {
    tagNameSubject.a_(tagName);
  }

  @Override
  protected EmptyFeedItem createEmptyItem() {
    // Shown when the tag has no stories, with its text taken from the tag_no_stories string.
    return new EmptyFeedItem(getApplication().getString(R.string.tag_no_stories), -1);
  }

  @Override
  public boolean isPersonalFeed() {
    return false;
  }

  @Override
  public boolean isRefreshable() {
    return true;
  }

  @Override
  public boolean isPaginated() {
    return true;
  }
}
