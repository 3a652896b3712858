/*
 * Backs an explore feed through the FeedPresenter contract. initFeed, called by injectInit, links
 * refreshSignal to storyRepository.recentStories(), wraps each story as a FeedStoryItem and
 * publishes the list through feedItems. refresh and loadMore each start a one-off repository
 * request with argument 3. Both share refreshDisposable, so a new request starts only while the
 * previous one reports disposed. onCleared disposes everything collected in disposables, which
 * ends the feed chain and any pending request.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ViewModel holding Explore feed data
 */
public class ExploreFeedViewModel extends AndroidViewModel implements FeedPresenter {

  /**
   * Package-visible so ExploreFeedViewModel_MembersInjector can write it; it must be set before
   * initFeed runs.
   */
  FeedStoryRepository storyRepository;

  AppRepository userRepository;

  ErrorHandler errorHandler;

  private ObservableValue<List<? extends ListItem<FeedItemViewType>>> feedItems = new ObservableValue<>();

  private ObservableValue<Boolean> loadingState = new ObservableValue<>();

  private ObservableValue<Boolean> initialLoad = new ObservableValue<>(true);

  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Starts already disposed, so the first refresh or loadMore call goes ahead; after that it holds
   * the latest request.
   */
  private Disposable refreshDisposable = Disposables.disposed();

  private g.a.m0.a_2<Boolean> refreshSignal = g.a.m0.a_2.c1();

  ExploreFeedViewModel(Application application) {
    super(application);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }

  @Override
  public ObservableValue<Boolean> getLoading() {
    return loadingState;
  }

  @Override
  public FeedMenuOptions getMenuOptions() {
    return FeedMenuOptions.builder()
            .showAddToReadLater(true)
            .showReport(true)
            .build();
  }

  @Override
  public void refresh() {
    // Does nothing while the last refresh or loadMore request is not yet disposed.
    if (refreshDisposable.isDisposed()) {
      // The two lambdas write true and then false into loadingState; errors go to errorHandler and
      // results to an empty consumer.
      refreshDisposable = storyRepository.loadStoryListByType(3)
              .o(seq -> loadingState.w(true))
              .n((seq, error) -> loadingState.w(false))
              .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
      disposables.add(refreshDisposable);
    }
  }

  @Override
  public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getFeedItems() {
    return feedItems;
  }

  @Override
  public void loadMore() {
    if (refreshDisposable.isDisposed()) {
      // Each page sequence is paired with a 100 millisecond timer whose value StoryPubSeqFunction
      // drops, returning the sequence itself.
      refreshDisposable = storyRepository.loadStoryListPaged(3)
              .t(seq -> g.a.k_2.P(100L, TimeUnit.MILLISECONDS).x(new StoryPubSeqFunction<>(seq)))
              .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
      disposables.add(refreshDisposable);
    }
  }

  void initFeed() {
    // The predicate given to refreshSignal returns true for every value. Each story becomes a
    // FeedStoryItem with AUTHOR_AND_RELATIVE_DATETIME and the flags true, true, false; an empty
    // story list yields an empty children list, not null.
    disposables.add(refreshSignal.S(init -> true)
            .F0(init -> storyRepository.recentStories()
                    .Q(stories -> g.a.f_2.X(stories)
                            .a0(story -> new FeedStoryItem(story, FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, true, true, false))
                            .J0()
                            .R())
                    .a0(stories -> {
                      List<ListItem<FeedItemViewType>> children = new ArrayList<>();

                      if (CollectionUtils.isNotEmpty(stories)) {
                        children.addAll(stories);
                      }

                      return children;
                    })
                    .v0(feedItems))
    );
    // Sent last, after the chain above has been built and added to disposables.
    refreshSignal.d(true);
  }

  // Passes the page sequence through once the delay timer fires.
  static StoryAllowMoreListPubSeq keepPubSeq(StoryAllowMoreListPubSeq seq, Long tick) throws Exception {
    return seq;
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
