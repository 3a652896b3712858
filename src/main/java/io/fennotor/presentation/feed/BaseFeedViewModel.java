package io.fennotor.presentation.feed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import g.a.f_2;
import g.a.k_2;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the story-list feeds a {@link FeedFragment} shows (read, read later, liked, my stories,
 * tag stories). The list itself comes from the local story stream, which the repository keeps in
 * step with what the fetches store; the fetches (first page, next page, refresh) only load.
 *
 * <p>The feeds were written against three spellings of the same hooks, so each hook is reachable
 * under all of them: a subclass overrides one name and the others hand on to it.
 */
public abstract class BaseFeedViewModel extends AndroidViewModel implements FeedPresenter {

    /**
     * One repository under the three names the feeds use. Set together by FeedViewModelInjector.
     */
    protected FeedStoryRepository feedStoryRepository;
    protected FeedStoryRepository storyRepository;
    protected FeedStoryRepository feedRepository;
    protected AuthorRepository authorRepository;
    protected ErrorHandler errorHandler;

    private final ObservableValue<List<? extends ListItem<FeedItemViewType>>> feedItems = new ObservableValue<>();
    private final ObservableValue<Boolean> loading = new ObservableValue<>(false);

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The last page request; a new page or refresh starts only when it has ended.
     */
    private Disposable pageRequest = Disposables.disposed();
    private boolean started;

    public BaseFeedViewModel(Application application) {
        super(application);
    }

    protected Context getContext() {
        return getApplication();
    }

    void setRepository(FeedStoryRepository repository) {
        this.feedStoryRepository = repository;
        this.storyRepository = repository;
        this.feedRepository = repository;
    }

    /**
     * Binds the local stories to the list and loads the first page. Runs once, after injection.
     */
    void init() {
        if (started) {
            return;
        }
        started = true;
        disposables.add(loadStories()
                .map(this::toItems)
                .subscribe(feedItems::setValue, this::onError));
        pageRequest = firstPage().subscribe(Functions.emptyConsumer(), this::onError);
        disposables.add(pageRequest);
    }

    private List<ListItem<FeedItemViewType>> toItems(List<FeedStory> stories) {
        FeedStoryItem.AuthorDisplayMode mode = getSortType();
        boolean showAuthor = mode != FeedStoryItem.AuthorDisplayMode.CREATED_DATETIME_ONLY;
        boolean showDatetime = mode != FeedStoryItem.AuthorDisplayMode.AUTHOR_ONLY;
        List<ListItem<FeedItemViewType>> items = new ArrayList<>();
        for (FeedStory story : stories) {
            items.add(new FeedStoryItem(story, mode, showAuthor, showDatetime, false));
        }
        if (items.isEmpty()) {
            items.add(createEmptyItem());
        }
        return items;
    }

    private void onError(Throwable throwable) {
        if (errorHandler != null) {
            errorHandler.handle(throwable);
        }
    }

    private k_2<?> firstPage() {
        return fetchFirstPage();
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getFeedItems() {
        return feedItems;
    }

    @Override
    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    /**
     * Loads the newest page again; the loading flag is up while it runs.
     */
    @Override
    public void refresh() {
        if (!pageRequest.isDisposed()) {
            loading.setValue(false);
            return;
        }
        loading.setValue(true);
        pageRequest = fetchRefresh()
                .doFinally(() -> loading.postValue(false))
                .subscribe(Functions.emptyConsumer(), this::onError);
        disposables.add(pageRequest);
    }

    /**
     * Asks for the next page when paging is on and no other page request is running.
     */
    @Override
    public void loadMore() {
        if (!isPagingEnabled() || !pageRequest.isDisposed()) {
            return;
        }
        pageRequest = fetchNextPage().subscribe(Functions.emptyConsumer(), this::onError);
        disposables.add(pageRequest);
    }

    /**
     * Tries the first page again, after an error.
     */
    void onRetry() {
        if (pageRequest.isDisposed()) {
            pageRequest = firstPage().subscribe(Functions.emptyConsumer(), this::onError);
            disposables.add(pageRequest);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    // ---- the header style of the items ----

    protected FeedStoryItem.AuthorDisplayMode getSortType() {
        return getStoryType();
    }

    protected FeedStoryItem.AuthorDisplayMode getStoryType() {
        return getFeedFilter();
    }

    protected FeedStoryItem.AuthorDisplayMode getFeedFilter() {
        return FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME;
    }

    // ---- the local stories ----

    protected f_2<List<FeedStory>> loadStories() {
        return getFeedSource();
    }

    protected f_2<List<FeedStory>> getFeedSource() {
        return f_2.K();
    }

    // ---- the fetches ----

    protected k_2<?> fetchFirstPage() {
        return loadFirstPage();
    }

    protected k_2<?> loadFirstPage() {
        return getFirstPageSource();
    }

    protected k_2<?> getFirstPageSource() {
        return k_2.q();
    }

    protected k_2<?> fetchNextPage() {
        return loadPreviousPage();
    }

    protected k_2<?> loadPreviousPage() {
        return getSecondPageSource();
    }

    protected k_2<?> getSecondPageSource() {
        return k_2.q();
    }

    protected k_2<?> fetchRefresh() {
        return loadNextPage();
    }

    protected k_2<?> loadNextPage() {
        return getRefreshSource();
    }

    protected k_2<?> getRefreshSource() {
        return fetchFirstPage();
    }

    // ---- the empty state ----

    protected EmptyFeedItem createEmptyItem() {
        return buildEmptyStateItem();
    }

    protected EmptyFeedItem buildEmptyStateItem() {
        return new EmptyFeedItem(getContext().getString(R.string.mypage_no_stories), -1);
    }

    // ---- flags ----

    public boolean hasHeader() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    @Override
    public boolean isPagingEnabled() {
        return canLoadMore();
    }

    public boolean canLoadMore() {
        return true;
    }

    @Override
    public boolean isFilterable() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * True for the reading history, whose rows show the read state as it is.
     */
    public boolean isReadHistory() {
        return false;
    }
}
