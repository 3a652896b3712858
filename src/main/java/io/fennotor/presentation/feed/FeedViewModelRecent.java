/*
 * Backs the recent-stories feed page, publishing rows, the loading flag and the can-load-more flag
 * through the FeedPageContract getters. loadFeed joins card stories, wrapped in one
 * FeedStorySection, with recent stories turned into FeedStoryItem rows, and sends the joined list
 * to feedItems. refresh and loadMoreIfIdle keep their request in currentDisposable, and every
 * subscription is also added to disposables, which onCleared disposes. The constructor does not
 * set feedRepository, homeRepository or errorHandler, so they must be assigned before loadFeed,
 * refresh or loadMoreIfIdle runs.
 */
package io.fennotor.presentation.feed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedcardlist.FeedCardItem;
import io.fennotor.presentation.feedcardlist.FeedCardModel;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedViewModelRecent extends AndroidViewModel implements FeedPageContract {

    FeedStoryRepository feedRepository;
    HomeRepository homeRepository;
    ErrorHandler errorHandler;
    private LiveEvent<List<? extends ListItem<FeedItemViewType>>> feedItems = new LiveEvent<>();
    private LiveEvent<Boolean> loading = new LiveEvent<>();
    private LiveEvent<Boolean> hasMore = new LiveEvent<>(true);

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both loadMoreIfIdle and refresh assign this field. While a refresh subscription is not
     * disposed, loadMoreIfIdle requests nothing.
     */
    private Disposable currentDisposable = Disposables.disposed();

    public FeedViewModelRecent(Application application) {
        super(application);
    }

    @Override
    public LiveEvent<List<? extends ListItem<FeedItemViewType>>> getItems() {
        return feedItems;
    }

    @Override
    public LiveEvent<Boolean> getLoading() {
        return loading;
    }

    @Override
    public LiveEvent<Boolean> getCanLoadMore() {
        return hasMore;
    }

    /**
     * The first stream wraps each card-story list, converted by toCardItems, in a
     * FeedStorySection. The second turns each recent-story list into FeedStoryItem rows that show
     * the author and a relative date time.
     */
    void loadFeed() {
        disposables.add(io.b.f_2.a(

                feedRepository.observeCardStories()
                        .f(stories -> toCardItems(stories))
                        .f(x -> new FeedStorySection(x, false)),

                feedRepository.observeRecentStories()
                        .c(storyList -> io.b.f_2.a(storyList)
                                .f(it -> new FeedStoryItem(it, FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, true, true, false))
                                .l().b()),

                // The card section is shown only when it holds more than one card.
                (storySection, storyItems) -> {
                    // This is a raw List because it holds the section and FeedStoryItem rows
                    // together. With 1 card and 5 stories it gets 5 rows; with 3 cards and 5
                    // stories it gets 6, with the section first.
                    List list = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(storySection.getCards()) && storySection.getCards().size() > 1) {
                        list.add(storySection);
                    }
                    // An empty story list adds nothing, so no stories and at most one card yield
                    // an empty list.
                    if (CollectionUtils.isNotEmpty(storyItems)) {
                        list.addAll(storyItems);
                    }
                    return list;
                })
                .d(feedItems)
        );
    }

    private List<ListItem<FeedCardModel>> toCardItems(List<FeedStory> feedStories) {
        List<ListItem<FeedCardModel>> result = new ArrayList<>();
        for (FeedStory feedStory : feedStories) {
            result.add(new FeedCardItem(feedStory, FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME));
        }
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    @Override
    public void loadMoreIfIdle() {
        // A new page is requested only after the previous request has finished.
        if(currentDisposable.isDisposed()) {
            // The success value goes to the empty consumer and is dropped; failures go to
            // errorHandler.onError.
            currentDisposable = feedRepository.loadMoreRecentStories().a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::onError);
            disposables.add(currentDisposable);
        }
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

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder()
                .showShare(true)
                .showReport(true)
                .build();
    }

    @Override
    public void refresh() {
        // currentDisposable is overwritten without a check, so refresh starts even during a page
        // load, and loadMoreIfIdle then waits on this refresh. The Disposable lambda posts true
        // and the (home, throwable) lambda posts false, which keeps loading true from subscription
        // until a result or an error arrives.
        currentDisposable = homeRepository.fetchHome()
                .a((io.reactivex.functions.Consumer<Disposable>) disposable -> loading.post(true))
                .a((home, throwable) -> loading.post(false))
                .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::onError);
        disposables.add(currentDisposable);
    }

}
