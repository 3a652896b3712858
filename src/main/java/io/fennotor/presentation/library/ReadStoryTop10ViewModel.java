/*
 * Loads the "read top 10" story list and exposes it, together with refresh and loading flags, as
 * live events for the library screen. refresh() marks the model as refreshed and calls
 * loadTop10(). loadTop10() adds two subscriptions to the shared CompositeDisposable: one drives
 * the load through storyRepository and the refresh and loading signals, and the other binds
 * repository stories, turned into card items, to topStoriesLiveData. loadMore() repeats the load
 * call but only toggles the more-loading flag. All subscriptions are released together in
 * onCleared().
 */
package io.fennotor.presentation.library;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.b.k_2;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feedcardlist.EmptyCardItem;
import io.fennotor.presentation.feedcardlist.FeedCardItem;
import io.fennotor.presentation.feedcardlist.StoryCardItem;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReadStoryTop10ViewModel extends AndroidViewModel {

    FeedStoryRepository storyRepository;
    ErrorHandler tracker;
    private LiveEvent<List<ListItem<FeedCardItem>>> topStoriesLiveData = new LiveEvent<>();
    private ActionTrigger refreshSubject = new ActionTrigger();
    LiveEvent<Boolean> loadingLiveData = new LiveEvent<>();
    private LiveEvent<Boolean> moreLoadingLiveData = new LiveEvent<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only refresh() sets this flag and nothing resets it, so it stays true for the rest of this
     * view model's life.
     */
    private boolean refreshed;

    public ReadStoryTop10ViewModel(Application application) {
        super(application);
    }

    public LiveEvent<List<ListItem<FeedCardItem>>> getTopStories() {
        return topStoriesLiveData;
    }

    public ActionTrigger getRefreshSubject() {
        return refreshSubject;
    }

    public LiveEvent<Boolean> getLoading() {
        return loadingLiveData;
    }

    public LiveEvent<Boolean> getMoreLoading() { return moreLoadingLiveData; }

    /** Whether refresh has run for this view model. */
    boolean isRefreshed() {
        return refreshed;
    }

    /**
     * Each call adds two more subscriptions to disposables, and they are released only when
     * onCleared() runs.
     */
    void refresh() {
        refreshed = true;
        loadTop10();
    }

    /**
     * Fetches the top stories and binds the stored list to the top10 live data.
     */
    private void loadTop10() {
        // refreshSubject.begin() and refreshSubject.end() sit in this one chain. Values are
        // dropped through Functions.emptyConsumer(), and errors go to tracker.handle.
        disposables.add(io.b.k_2.of(storyRepository
                .loadReadTop10Stories())
                .b((Consumer<Disposable>) disposable -> refreshSubject.begin())
                .b(data -> k_2.a(100L, TimeUnit.MILLISECONDS))
                .a((data, err) -> refreshSubject.end())
                .a((data, err) -> loadingLiveData.post(false))
                .a(Functions.emptyConsumer(), tracker::handle));

        // Within the code shown, this binding is the only place that gives topStoriesLiveData a
        // value.
        disposables.add(io.b.f_2.of(storyRepository
                .readTop10Stories())
                .f(this::toCardList)
                .d(topStoriesLiveData));
    }

    /**
     * Each story becomes a StoryCardItem that shows the author only. If there are no stories, a
     * single EmptyCardItem is returned, so the list is never empty: 0 stories give [EmptyCardItem]
     * and 3 stories give 3 story cards. A null list would throw in the for-each.
     */
    private List<ListItem<FeedCardItem>> toCardList(List<FeedStory> stories) {
        List<ListItem<FeedCardItem>> items = new ArrayList<>();
        for (FeedStory story : stories) {
            items.add(new StoryCardItem(story, FeedStoryItem.DateDisplayMode.AUTHOR_ONLY));
        }
        if(CollectionUtils.isEmpty(items)) {
            items.add(new EmptyCardItem());
        }
        return items;
    }


    /**
     * The chain binds nothing to topStoriesLiveData. It drives only moreLoadingLiveData, posting
     * true in one callback and false in the two-argument callback, and sends errors to
     * tracker.handle.
     */
    public void loadMore() {
        disposables.add(
                io.b.k_2.of(storyRepository.loadReadTop10Stories())
                        .b((Consumer<Disposable>) data -> moreLoadingLiveData.post(true))
                        .a((items, err) -> moreLoadingLiveData.post(false))
                .a(Functions.emptyConsumer(), tracker::handle));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose(), a CompositeDisposable disposes anything added to it later, so late
        // refresh() calls start nothing that lasts.
        disposables.dispose();
    }
}
