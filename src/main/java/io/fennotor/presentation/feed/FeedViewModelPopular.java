/*
 * Backs the popular feed page. loadContent builds three parts: a card section from popular card
 * stories, list items from popular stories and a tag section from popular tags. A three-argument
 * function merges them into one list for items. loadMoreIfIdle fetches more popular stories only
 * when no request is tracked. refresh refetches home data with the loading flag but does not store
 * its request in subscription.
 */
package io.fennotor.presentation.feed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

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
import io.fennotor.presentation.feed.feedtag.list.FeedTagItem;
import io.fennotor.presentation.feedcardlist.FeedCardItem;
import io.fennotor.presentation.feedcardlist.FeedCardModel;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedViewModelPopular extends AndroidViewModel   implements FeedPageContract {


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
     * Starts disposed so the first loadMoreIfIdle call can run. Only page fetches are ever stored
     * here.
     */
    private Disposable subscription = Disposables.disposed();

    public FeedViewModelPopular(Application application) {
        super(application);
    }


    /**
     * Cards are wrapped in a FeedStorySection, and stories are converted by toStories. Each tag is
     * turned into a FeedTagItem from its name and image path and cast to ListItem for a
     * FeedTagSection.
     */
    void loadContent() {
        disposables.add(
                Flowable.a(
                            feedStoryRepository
                            .getPopularCardStories()
                            .map(this::toStoryCards)
                            .map(items->new FeedStorySection(items,true))
                            ,feedStoryRepository.getPopularStories()
                            .c(this::toStories)
                            ,


                   feedStoryRepository.getPopularFeedTags()
                           .c(list->Flowable.fromIterable(list)
                           .map(item->new FeedTagItem(item.getTagName(),item.getImagePath()))
                           .l()
                           .b())
                           .map(items->new FeedTagSection( Stream.b(items)
                                   .a((Function<FeedTagItem, ListItem>) i->i)
                                   .f()
                           )),

                        (FeedStorySection featured,List<FeedStoryItem> stories,FeedTagSection tags)-> {
                            // Order: card section (2 or more cards), then tags (present and
                            // non-empty), then stories. Example: 4 cards, no tags and 10 stories
                            // give the section followed by 10 stories; 1 card drops the section.
                            List<ListItem<FeedItemViewType>> merged = new ArrayList<>();

                            //add the section if it has 2 or more items
                            if (CollectionUtils.isNotEmpty(featured.getStories()) && featured.getStories().size() > 1) {
                                merged.add(featured);
                            }
                            if (tags!= null && CollectionUtils.isNotEmpty(tags.getTags())) {
                                merged.add(tags);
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
     * Each story becomes a card that shows the author and a relative date; order is kept.
     */
    private List<ListItem<FeedCardModel>> toStoryCards(List<FeedStory> featured)  {

        List<ListItem<FeedCardModel>> items =new ArrayList<>();

        for (FeedStory feedStory : featured) {
            items.add(new FeedCardItem(feedStory, FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME));
        }

        return items;

    }
    /**
     * Converts every story with the flags true, true, false into one list. An empty input emits an
     * empty list.
     */
    private  Flowable<List<FeedStoryItem>> toStories(List<FeedStory> featured){

       return Flowable.fromIterable(featured)
                .map(item-> new FeedStoryItem(item,
               FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME,
               true,true,false))
                .toList()
                .toFlowable();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    @Override
    public void loadMoreIfIdle() {


        // Runs only when the last page fetch has terminated. The result is ignored and errors go
        // to errorHandler.
        if(subscription.isDisposed()) {
            disposables.add(subscription =
                    feedStoryRepository.fetchMorePopularStories()
                            .subscribe(
                                    Functions.emptyConsumer(),
                                    errorHandler::handle
                            )
            );

        }

    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        return FeedMenuOptions.builder().addToReadLater(true).share(true).build();
    }

    @Override
    public void refresh() {

        // The request is not stored in subscription, so loadMoreIfIdle can start a page fetch
        // while a refresh runs. loading becomes false on success, empty or error.
        disposables.add(
                homeRepository
                        .fetchHome()
                        .doOnSubscribe(c_->loading.set(true))
                        .doOnEvent((home, e)->loading.set(false))
                        .subscribe(
                                Functions.emptyConsumer(),
                                errorHandler::handle

                        )
        );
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
