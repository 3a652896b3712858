/*
 * Base for feed pages that page through stories. Subclasses supply a local stories stream plus
 * Maybe sources for the first page, the next page and a refresh. loadInitial starts the first-page
 * fetch, and 100 ms after that fetch succeeds it posts true to canLoadMore. It also maps the local
 * stream into items, showing a placeholder when the list is empty. subscription always holds the
 * most recent network request, and loadMoreIfIdle starts a new page only once that request has
 * terminated. Every subscription goes into disposables, which onCleared disposes.
 */
package io.fennotor.presentation.feed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class FeedViewModelAllowMore  extends AndroidViewModel  implements FeedPageContract {


    protected FeedStoryRepository feedStoryRepository;
    AuthorRepository authorRepository;
    ErrorHandler errorHandler;

    /**
     * Starts as an empty list, so observers get a value before the first load.
     */
    protected LiveEvent<List<? extends ListItem<FeedItemViewType>>> items = new LiveEvent<>(new ArrayList<>());

    @Override
    public LiveEvent<List<? extends ListItem<FeedItemViewType>>> getItems() {
        return items;
    }

    private LiveEvent<Boolean> loading = new LiveEvent<>();

    @Override
    public LiveEvent<Boolean> getLoading() {
        return loading;
    }

    private LiveEvent<Boolean> canLoadMore = new LiveEvent<>();

    @Override
    public LiveEvent<Boolean> getCanLoadMore() {
        return canLoadMore;
    }

    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts disposed so that the first loadMoreIfIdle call is allowed to run.
     */
    protected Disposable subscription = Disposables.disposed();

    public FeedViewModelAllowMore(Application application) {
        super(application);
    }

    /**
     * Built during construction through the overridable createEmptyItem. Overrides therefore run
     * before subclass fields are assigned and can rely only on getApplication().
     */
    private EmptyFeedItem emptyItem = createEmptyItem();


    /**
     * The first-page fetch starts before the local stream is subscribed, and both go into
     * disposables.
     */
    void loadInitial() {
        enableLoadMoreAfterDelay();
       disposables.add(
               loadStories()
               .map(this::toItems)
               .subscribe(items)
       );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose rather than clear: anything added afterwards is disposed at once.
        disposables.dispose();
    }


    // marks the list as able to load more 100 ms after the first page arrived
    private void enableLoadMoreAfterDelay() {

        // Assigning subscription blocks loadMoreIfIdle until the fetch and the 100 ms wait are
        // over. If the first page completes empty, the timer never starts and canLoadMore is never
        // posted. Errors go to errorHandler.
        disposables.add(this.subscription = firstPageSource()
                .flatMap(o-> Maybe.timer(100L, TimeUnit.MILLISECONDS))
                .doOnSuccess((Consumer<Long>) l->canLoadMore.post(true))
                .subscribe(
                        Functions.emptyConsumer(),
                        errorHandler::handle
                ));

    }


    @Override
    public void refresh(){

        // loading becomes true on subscribe and false on any terminal event (success, empty or
        // error). Storing the request in subscription blocks paging during a refresh.
        disposables.add(subscription = refreshSource().doOnSubscribe(c->loading.set(true))
                .doOnEvent((o, e)->loading.set(false))
                .subscribe(
                        Functions.emptyConsumer(),
                        errorHandler::handle

                ));

    }

    private void loadNextPage() {

        disposables.add(subscription = nextPageSource()
                .subscribe(
                        Functions.emptyConsumer(),
                        errorHandler::handle

                ));

    }

    @Override
    public void loadMoreIfIdle() {
        // A Maybe's subscription reports disposed once it has terminated, so this is false while a
        // request is still running.
        if(subscription.isDisposed()) {
            loadNextPage();
        }
    }

    private List<ListItem<FeedItemViewType>> toItems(List<FeedStory> stories ){

        List<ListItem<FeedItemViewType>> items = new ArrayList<>();

        // Every story becomes a FeedStoryItem that uses the subclass header style and the same
        // fixed flags.
        Stream.of(stories).map((Function<FeedStory, FeedStoryItem>) story->
                new FeedStoryItem(story, getHeaderStyle(),true,true,false)

        ).forEach(item -> { items.add(item); });

        // An empty result, for example zero stories, yields a one-element list holding emptyItem.
        if(CollectionUtils.isEmpty(items)){
            items.add(emptyItem);
        }


        return items;
    }


    protected EmptyFeedItem createEmptyItem(){
        return new EmptyFeedItem(getApplication().getString(R.string.mypage_no_stories),-1);
    }


    /**
     * Local story list that drives items; network fetches are expected to change what it emits.
     */
    protected abstract Flowable<List<FeedStory>> loadStories();

    /**
     * First-page fetch; only its success starts the load-more delay.
     */
    protected abstract Maybe<?> firstPageSource();

    protected abstract Maybe<?> nextPageSource();

    protected abstract Maybe<?> refreshSource();

    protected abstract FeedStoryItem.DateDisplayMode getHeaderStyle();

}
