/*
 * Builds the recommended feed as two lists: storyItems holds each recommended story wrapped as a
 * FeaturedItem, and combinedItems holds the recommended-tags section. initPipeline, called by
 * injectInit, combines storyRepository.recommendStories() with loadRecommendedTags() and writes
 * both lists plus hasError. refresh and loadMore issue one-off repository requests with argument 1
 * through a shared refreshDisposable, so a new request starts only after the previous one reports
 * disposed. setSearchQuery records the query in currentQuery and searchQuery, and onCleared
 * disposes everything in disposables.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagTextItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class RecommendedFeedViewModel extends AndroidViewModel implements FeedViewModel3 {

  /**
   * Package-visible for RecommendedFeedViewModel_MembersInjector; it must be set before
   * initPipeline runs.
   */
  FeedStoryRepository storyRepository;

  AppRepository userRepository;

  ErrorHandler errorHandler;

  private ObservableValue<List<? extends ListItem<FeedItemViewType>>> storyItems = new ObservableValue<>();

  /**
   * Receives the section list from initPipeline: at most one FeedTagSection, or an empty list when
   * no tags came back.
   */
  private ObservableValue<List<? extends ListItem<FeedItemViewType>>> combinedItems = new ObservableValue<>();

  private ObservableValue<Boolean> refreshing = new ObservableValue<>();

  /**
   * Starts false; in initPipeline and refresh, the lambdas that receive an error set it true and
   * those that receive a result set it false.
   */
  private ObservableValue<Boolean> hasError = new ObservableValue<>(false);

  private ObservableValue<Boolean> emptyStateVisible = new ObservableValue<>(false);

  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Starts disposed so the first refresh or loadMore goes ahead; because both methods share it,
   * neither starts while the other's latest request is not disposed.
   */
  private Disposable refreshDisposable = Disposables.disposed();

  private g.a.m0.a_2<Boolean> refreshSignal = g.a.m0.a_2.c1();

  private g.a.m0.b_2<RecyclerView.ViewHolder> viewHolderEvents = g.a.m0.b_2.c1();

  /**
   * Starts as an empty string and is replaced on each setSearchQuery call; canAcceptQuery still
   * returns false whatever it holds.
   */
  private AtomicReference<String> currentQuery = new AtomicReference<>("");

  private ObservableValue<String> searchQuery = new ObservableValue<>();

  private ObservableValue<FeedStory> selectedStory = new ObservableValue<>();

  public RecommendedFeedViewModel(Application application) {
    super(application);
  }

  @Override
  public ObservableValue<Boolean> getHasError() {
    return hasError;
  }

  @Override
  public ObservableValue<FeedStory> getSelectedStory() {
    return selectedStory;
  }

  @Override
  public ObservableValue<Boolean> getEmptyStateVisible() {
    return emptyStateVisible;
  }

  @Override
  public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getCombinedItems() {
    return combinedItems;
  }

  @Override
  public ObservableValue<String> getSearchQuery() {
    return searchQuery;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }

  @Override
  public ObservableValue<Boolean> getRefreshing() {
    return refreshing;
  }

  @Override
  public boolean canAcceptQuery(String query) {
    return false;
  }

  @Override
  public void loadMore() {
    if (refreshDisposable.isDisposed()) {
      // Errors go to errorHandler; the paged result itself is passed to an empty consumer.
      refreshDisposable = storyRepository.loadStoryListPaged(1)
              .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
      disposables.add(refreshDisposable);
    }
  }

  @Override
  public void refresh() {
    if (refreshDisposable.isDisposed()) {
      // The page sequence is paired with a 100 millisecond timer through StoryPubSeqCountMapper.
      // refreshing is written true and then false, and hasError is set false on a result or true
      // on an error.
      refreshDisposable = storyRepository.loadStoryListByType(1)
              .t(seq -> g.a.k_2.P(100L, TimeUnit.MILLISECONDS).x(new StoryPubSeqCountMapper(seq)))
              .o(seq -> refreshing.w(true))
              .n((seq, error) -> refreshing.w(false))
              .p(seq -> hasError.w(false))
              .m(error -> hasError.w(true))
              .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
      disposables.add(refreshDisposable);
    }
  }

  @Override
  public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getStoryItems() {
    return storyItems;
  }

  @Override
  public FeedMenuOptions getMenuOptions() {
    return FeedMenuOptions.builder()
            .showAddToReadLater(true)
            .showReport(true)
            .build();
  }

  @Override
  public g.a.m0.b_2<RecyclerView.ViewHolder> getViewHolderEvents() {
    return viewHolderEvents;
  }


  void initPipeline() {
    // The predicate given to refreshSignal returns true for every value, and the inner
    // subscription is added to disposables so that onCleared disposes it too.
    disposables.add(refreshSignal.S(init -> true)
            .F0(init -> disposables.add(g.a.f_2.l(
                    storyRepository.recommendStories()
                            .Q(stories -> g.a.f_2.X(stories)
                                    .a0(FeaturedItem::new)
                                    .J0()
                                    .R()),
                    storyRepository.loadRecommendedTags()
                            .Q(tags -> g.a.f_2.X(tags)
                                    .a0(tag -> new FeedTagTextItem(tag.getTagName(), tag.getImagePath()))
                                    .J0()
                                    .R())
                            .a0(tags -> new FeedTagSection(
                                    i_2.Y(tags)
                                            .Q(FeedTagListItemPassthrough.INSTANCE)
                                            .i0())),
                    (stories, tags) -> {
                      // Example: five stories and a tag section with no items give children
                      // holding five FeaturedItems and an empty sectionItems; a null tags value is
                      // handled the same way as an empty one.
                      List<ListItem<FeedItemViewType>> children = new ArrayList<>();
                      List<ListItem<FeedItemViewType>> sectionItems = new ArrayList<>();

                      if (tags != null && CollectionUtils.isNotEmpty(tags.getTagItems())) {
                        sectionItems.add(tags);
                      }

                      if (CollectionUtils.isNotEmpty(stories)) {
                        children.addAll(stories);
                      }

                      return new androidx.core.util.Pair<>(children, sectionItems);
                    })
                    .E(error -> hasError.w(true))
                    .H(result -> hasError.w(false))
                    .w0(pair -> {
                      storyItems.w(pair.first);
                      combinedItems.w(pair.second);
                    }, errorHandler::handle))
            )
    );
    // Sent last, after the whole chain has been built and added to disposables.
    refreshSignal.d(true);
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void setSearchQuery(String query) {
    // Both holders are updated, so callers reading either one see the same latest query.
    currentQuery.set(query);
    searchQuery.w(query);
  }

  // Passes the page sequence through once the delay timer fires.
  static StoryAllowMoreListPubSeq keepPubSeq(StoryAllowMoreListPubSeq seq, Long tick) throws Exception {
    return seq;
  }

  /**
   * Delegates to keepPubSeq, so it too returns seq unchanged and ignores tick.
   */
  static StoryAllowMoreListPubSeq access$2100(StoryAllowMoreListPubSeq seq, Long tick) throws Exception {
    return keepPubSeq(seq, tick);
  }

  /**
   * Returns the same FeedTagTextItem widened to a raw ListItem; no copy is made.
   */
  static ListItem toTagListItem(FeedTagTextItem item) {
    return item;
  }

  @Override
  public boolean isPagingEnabled() {
    return true;
  }
}
