/*
 * Backs the featured feed page. loadContent turns featured card stories into a card section and
 * featured stories into list items. A two-argument function then merges them into one list for
 * items, with the section first. loadMoreIfIdle fetches more featured stories only when no request
 * is running, and refresh refetches the home data while toggling loading. Both store their request
 * in subscription, so they never run at the same time through loadMoreIfIdle.
 */
package io.fennotor.presentation.feed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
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

public class FeedViewModelFeatured extends AndroidViewModel  implements FeedPageContract {


    FeedStoryRepository feedStoryRepository;
    HomeRepository homeRepository;
    ErrorHandler errorHandler;

    private LiveEvent<List<? extends ListItem<FeedItemViewType>>> items = new LiveEvent<>();

    @Override
    public LiveEvent<List<? extends ListItem<FeedItemViewType>>> getItems() {
        return items;
    }

    private LiveEvent<Boolean> loading = new LiveEvent<>();

    @Override
    public LiveEvent<Boolean> getLoading() {
        return loading;
    }

    /**
     * Starts true, so paging is allowed right away.
     */
    private LiveEvent<Boolean> canLoadMore = new LiveEvent<>(true);

    @Override
    public LiveEvent<Boolean> getCanLoadMore() {
        return canLoadMore;
    }

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts disposed so the first loadMoreIfIdle call can run.
     */
    private Disposable subscription = Disposables.disposed();

    public FeedViewModelFeatured(Application application) {
        super(application);
    }


    /**
     * Cards are wrapped in a FeedStorySection, and stories are converted by toFeaturedStories. The
     * merge function shown below decides which parts reach items.
     */
    void loadContent() {
        disposables.add(
                Flowable.a(feedStoryRepository
                        .getFeaturedCardStories()
                        .map(this::toFeaturedCards)
                        .map(items-> new FeedStorySection(items,true))
                        ,feedStoryRepository
                        .getFeaturedStories()
                        .c(this::toFeaturedStories)
                        ,
                        (FeedStorySection featured,List<FeedStoryItem> stories)-> {
                            // The merge puts the card section first, then the stories. Examples: 1
                            // card and 5 stories give only the 5 stories; 3 cards and no stories
                            // give just the section.
                            List<ListItem<FeedItemViewType>> merged = new ArrayList<>();

                            //add the section if it has 2 or more items
                            if (CollectionUtils.isNotEmpty(featured.getStories()) && featured.getStories().size() > 1) {
                                merged.add(featured);
                            }

                            if (CollectionUtils.isNotEmpty(stories)) {
                                merged.addAll(stories);
                            }

                            return merged;
                        }
                )
                        .d(items)

        );
    }


    /**
     * Converts every story with AUTHOR_ONLY and the flags false, true, false, then collects them
     * into one list. An empty input still emits one empty list.
     */
    private Flowable<List<FeedStoryItem>> toFeaturedStories(List<FeedStory> featured){

        return Flowable.fromIterable(featured)
                .map(s-> new FeedStoryItem(s, FeedStoryItem.DateDisplayMode.AUTHOR_ONLY,false, true,false))
                .toList()
                .toFlowable();

    }


    /**
     * Converts every story into a card with AUTHOR_ONLY; the order is kept.
     */
    private List<ListItem<FeedCardModel>> toFeaturedCards(List<FeedStory> stories ){

        List<ListItem<FeedCardModel>> items = new ArrayList<>();
        for (FeedStory story : stories) {

            items.add(
                    new FeedCardItem(story, FeedStoryItem.DateDisplayMode.AUTHOR_ONLY));

        }

       return items;

    }



    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    @Override
    public void loadMoreIfIdle() {

        // Runs only when no refresh or page fetch is in flight. The result is ignored and errors
        // go to errorHandler.
        if(subscription.isDisposed()) {
            disposables.add(subscription =
                    feedStoryRepository.fetchMoreFeaturedStories()
                            .subscribe(
                                    Functions.emptyConsumer(),
                                    errorHandler::handle
                            )
            );

        }

    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // Featured stories offer read-later and share.
        return FeedMenuOptions.builder().addToReadLater(true).share(true).build();
    }

    @Override
    public void refresh() {

        // The request is stored in subscription, so loadMoreIfIdle stays idle while a refresh
        // runs. loading becomes false on success, empty or error.
        disposables.add(
                subscription =homeRepository
                        .fetchHome()
                        .doOnSubscribe(c_->loading.set(true))
                        .doOnEvent((home, e)->loading.set(false))
                        .subscribe(
                                Functions.emptyConsumer(),
                                errorHandler::handle

                        ));
    }

    /**
     * A public, refreshable feed that pages.
     */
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
