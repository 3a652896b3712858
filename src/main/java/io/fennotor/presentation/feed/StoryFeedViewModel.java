/*
 * Builds a chat-story feed as view-model state that outlives its screen. Once the factory has
 * injected feedStoryUseCase and errorHandler, bindFeedStream combines the repository's hot
 * stories, turned into author cards inside one HotItem, with its popular stories, turned into
 * FeedStoryItem rows, and feedItems is passed into that chain. refresh and loadMore share
 * refreshSubscription as a guard, so neither starts a load while the previous one is still live.
 * Each subscription also goes into disposables, and onCleared disposes that set and the guard.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedcardlist.FeedCardGroup;
import io.fennotor.presentation.feedcardlist.FeedCardItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StoryFeedViewModel extends AndroidViewModel implements FeedPresenter {

    /**
     * Package-private so StoryFeedViewModelMembersInjector can assign it; null until that
     * injection runs.
     */
    FeedStoryRepository feedStoryUseCase;
    ErrorHandler errorHandler;

    private CompositeDisposable disposables;

    private ObservableValue<List<? extends ListItem<FeedItemViewType>>> feedItems;

    private ObservableValue<Boolean> loading;

    private g.a.m0.a_2<Boolean> refreshTrigger = g.a.m0.a_2.c1();

    /**
     * Starts already disposed so the first refresh or loadMore passes its guard.
     */
    private Disposable refreshSubscription = Disposables.disposed();

    public StoryFeedViewModel(Application application) {
        super(application);
        g.a.m0.b_2.c1();

        feedItems = new ObservableValue<>();
        loading = new ObservableValue<>(false);

        disposables = new CompositeDisposable();

    }

    /**
     * Fixed answers: this feed pages but reports no refresh or filter support.
     */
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

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing the set already reaches refreshSubscription, since every load is added there
        // too; dispose on an already disposed handle has no effect.
        disposables.dispose();
        refreshSubscription.dispose();
    }

    @Override
    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    @Override
    public void loadMore() {
        // Shared with refresh: while either load's subscription is not disposed, this call does
        // nothing.
        if (refreshSubscription.isDisposed()) {
            // Requests with the argument 6; the inner lambda ignores the value it receives and
            // returns the loaded StoryAllowMoreListPubSeq. Results go to an empty consumer, so
            // nothing here uses them; only errors reach errorHandler.
            Disposable subscription = feedStoryUseCase.loadStoryListPaged(6)
                    .t(storyAllowMoreListPubSeq -> g.a.k_2.P(100L, TimeUnit.MILLISECONDS).x(value -> storyAllowMoreListPubSeq))
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(),
                            errorHandler::handleError);
            // Kept in both places: disposables for teardown in onCleared, refreshSubscription for
            // the guard.
            disposables.add(subscription);
            refreshSubscription = subscription;
        }
    }

    @Override
    public void refresh() {
        if (refreshSubscription.isDisposed()) {
            // Same guard and argument 6 as loadMore; the one-argument lambda sets loading to true
            // and the two-argument lambda, which receives a value and an error, sets it back to
            // false. Success values are dropped and errors go to errorHandler.
            Disposable subscription = feedStoryUseCase.loadStoryListByType(6)
                    .o(cdl -> loading.setValue(true))
                    .n((v, t) -> loading.setValue(false))
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(),
                            errorHandler::handleError);
            disposables.add(subscription);
            refreshSubscription = subscription;
        }

    }

    /**
     * One FeedCardItem per story in input order, each with AUTHOR_ONLY; an empty list yields an
     * empty list and a null list throws NullPointerException in the loop.
     */
    private List<ListItem<FeedCardGroup>> buildAuthorCards(List<FeedStory> storyList) {
        List<ListItem<FeedCardGroup>> cards = new ArrayList<>();
        for (FeedStory story : storyList) {
            cards.add(new FeedCardItem(story, FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY));
        }

        return cards;
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getFeedItems() {
        return feedItems;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // A fresh options object on each call, with read-later and report turned on.
        FeedMenuOptions.Builder builder = FeedMenuOptions.builder();
        builder.showAddToReadLater(true);
        builder.showReport(true);
        return builder.build();
    }

    /**
     * Must run after injection, since its lambdas read feedStoryUseCase; each call adds another
     * subscription to disposables. StoryFeedViewModelMembersInjector.callPostConstruct is its
     * caller.
     */
    void bindFeedStream() {
        disposables.add(
                refreshTrigger.S(trigger -> true)
                        .F0(
                                action -> g.a.f_2.l(
                                        feedStoryUseCase
                                                .chatStoryPopularHotStories()
                                                .a0(list -> buildAuthorCards(list))
                                                .a0(cards -> new HotItem(cards, true)),

                                        feedStoryUseCase
                                                .chatStoryPopularStories()
                                                .Q(storyList -> g.a.f_2
                                                        .X(storyList)
                                                        .a0(story -> new FeedStoryItem(story, FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, true, true, false))
                                                        .J0()
                                                        .R()),

                                        (hotItem, chatStories) -> {

                                            // Hot row first, then the popular stories; if both are
                                            // empty the result is an empty list.
                                            List<ListItem<FeedItemViewType>> list =
                                                    new ArrayList<>();

                                            // The hot row needs at least two cards: with one hot
                                            // story it is left out, with three it is kept.
                                            if (CollectionUtils.isNotEmpty(hotItem.getItems()) &&
                                                    hotItem.getItems().size() > 1) {
                                                list.add(hotItem);
                                            }

                                            // Popular stories are appended only when present; each
                                            // was built with AUTHOR_AND_RELATIVE_DATETIME, author
                                            // and datetime shown, and not selected.
                                            if (CollectionUtils.isNotEmpty(chatStories)) {
                                                list.addAll(chatStories);
                                            }

                                            return list;

                                        })
                                        .v0(feedItems))
        );

        //처음 로딩할 때 해당 observable을 강제로 실행한다.
        refreshTrigger.d(true);

    }


}
