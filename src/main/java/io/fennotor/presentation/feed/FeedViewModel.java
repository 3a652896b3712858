/*
 * Feed view model that loads stories from FeedStoryRepository, passing 8 to each story request,
 * and loads trend stories into a list, exposing results through ObservableValue fields. refresh
 * and loadMore share fetchDisposable and start a request only while it reports disposed; refresh
 * also sets the loading and error flags. loadTags wraps trend stories in FeaturedItems for
 * feedItems and sets tagItems to an empty list. Search terms are stored and copied into titleName,
 * but canAcceptQuery returns false for every term.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import g.a.f_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class FeedViewModel extends AndroidViewModel implements FeedViewModel3 {
    @Override
    public boolean canAcceptQuery(String query) {
        return false;
    }

    /**
     * Trend stories set up by loadTags; getStoryItems returns it.
     */
    private ObservableValue<List<? extends ListItem<FeedItemViewType>>> feedItems = new ObservableValue<>();
    private CompositeDisposable disposables;
    AppRepository commonRepository;
    ErrorHandler errorHandler;
    private Disposable fetchDisposable;
    FeedStoryRepository storyRepository;
    private g.a.m0.b_2<RecyclerView.ViewHolder> viewHolderEvents;
    private ObservableValue<List<? extends ListItem<FeedItemViewType>>> tagItems;
    private ObservableValue<Boolean> loadingState;
    private ObservableValue<Boolean> refreshing;
    /**
     * Starts FALSE and is exposed through getEmptyStateVisible.
     */
    private ObservableValue<Boolean> emptyState;
    private ObservableValue<FeedStory> selectedStory;
    private g.a.m0.a_2<Boolean> tagSubject;
    /**
     * Written by setSearchQuery; refresh and loadMore do not read it.
     */
    private AtomicReference<String> currentTag;
    /**
     * Returned by getSearchQuery and set to each query given to setSearchQuery.
     */
    private ObservableValue<String> titleName;

    public FeedViewModel(Application application) {
        super(application);
        this.tagItems = new ObservableValue<>();
        // Starts with no value, unlike refreshing and emptyState, which start FALSE.
        this.loadingState = new ObservableValue<>();
        this.refreshing = new ObservableValue<>(Boolean.FALSE);
        this.emptyState = new ObservableValue<>(Boolean.FALSE);
        new ObservableValue<>(Boolean.TRUE);
        this.disposables = new CompositeDisposable();
        // Starts disposed so the first refresh or loadMore passes the isDisposed guard.
        this.fetchDisposable = Disposables.disposed();
        this.tagSubject = g.a.m0.a_2.c1();
        this.viewHolderEvents = g.a.m0.b_2.c1();
        this.currentTag = new AtomicReference<>("");
        this.titleName = new ObservableValue<>();
        this.selectedStory = new ObservableValue<>();
    }

    @Override
    public ObservableValue<Boolean> getHasError() {
        return this.refreshing;
    }

    @Override
    public ObservableValue<FeedStory> getSelectedStory() {
        return this.selectedStory;
    }

    @Override
    public ObservableValue<Boolean> getEmptyStateVisible() {
        return this.emptyState;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getCombinedItems() {
        return this.tagItems;
    }

    @Override
    public ObservableValue<String> getSearchQuery() {
        return this.titleName;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each fetch handle is added to this composite, so disposing it also covers the request in
        // fetchDisposable.
        this.disposables.dispose();
    }

    @Override
    public ObservableValue<Boolean> getRefreshing() {
        return this.loadingState;
    }

    @Override
    public void loadMore() {
        if (this.fetchDisposable.isDisposed()) {
            // Values go to an empty consumer and throwables to errorHandler.handle; no loading or
            // error flags are set for paging.
            this.fetchDisposable = this.storyRepository.loadStoryListPaged(8).H(Functions.emptyConsumer(), this.errorHandler::handle);
            this.disposables.add(this.fetchDisposable);
        }
    }

    @Override
    public void refresh() {
        // While a request is live, refresh does nothing.
        if (this.fetchDisposable.isDisposed()) {
            // Uses only the fixed 8, so setSearchQuery does not change what refresh loads.
            this.fetchDisposable = this.storyRepository.loadStoryListByType(8)
                    .t(seq -> g.a.k_2.P(100L, TimeUnit.MILLISECONDS).x(delay -> keepPubSeq(seq, delay)))
                    .o(disposable -> this.loadingState.setValue(Boolean.TRUE))
                    .n((seq, error) -> this.loadingState.setValue(Boolean.FALSE))
                    .m(error -> this.refreshing.setValue(Boolean.TRUE))
                    .p(seq -> this.refreshing.setValue(Boolean.FALSE))
                    .H(Functions.emptyConsumer(), this.errorHandler::handle);
            this.disposables.add(this.fetchDisposable);
        }
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getStoryItems() {
        return this.feedItems;
    }

    /**
     * Builds a fresh options object each call with read-later and report entries turned on.
     */
    @Override
    public FeedMenuOptions getMenuOptions() {
        FeedMenuOptions.Builder builder = FeedMenuOptions.builder();
        builder.showAddToReadLater(true);
        builder.showReport(true);
        return builder.build();
    }

    /**
     * Registers the trend-story load on tagSubject first and calls d(TRUE) last, so the
     * registration exists before that call.
     */
    void loadTags() {
        this.disposables.add(this.tagSubject.S(ignored -> true).F0(ignored -> this.disposables.add(this.storyRepository.trendStories()
                .Q(stories -> f_2.X(stories).a0(FeaturedItem::new).J0().R())
                .a0(stories -> {
                    List<ListItem<FeedItemViewType>> items = new ArrayList<>();
                    // An empty story list gives an empty items list rather than a missing value.
                    if (CollectionUtils.isNotEmpty(stories)) {
                        items.addAll(stories);
                    }
                    return items;
                })
                .E(error -> this.refreshing.setValue(Boolean.TRUE))
                .H(disposable -> this.refreshing.setValue(Boolean.FALSE))
                .G(items -> this.tagItems.setValue(Collections.EMPTY_LIST))
                .v0(this.feedItems))));
        this.tagSubject.d(Boolean.TRUE);
    }

    @Override
    public g.a.m0.b_2<RecyclerView.ViewHolder> getViewHolderEvents() {
        return this.viewHolderEvents;
    }

    @Override
    public void setSearchQuery(String query) {
        // Stores the query and mirrors it to titleName; no request starts here.
        this.currentTag.set(query);
        titleName.setValue(query);
    }

    /**
     * Returns seq unchanged and ignores delay, so the 100 ms value never replaces the fetched
     * sequence.
     */
    static StoryAllowMoreListPubSeq keepPubSeq(StoryAllowMoreListPubSeq seq, Long delay) throws Exception {
        return seq;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Reports paging as enabled unconditionally.
     */
    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
