/*
 * Holds the state of the tag screen with popular and recent tabs: the tag name in tagNameSubject
 * and the focusToRecent flag. loadTabs makes two subscriptions to tagNameSubject: one builds the
 * two tabs for the tag and posts them to tabs, and the other starts feedRepository.syncTagStories
 * for the tag. setTag and restoreState push a tag and a flag in, and saveState writes them to a
 * Bundle. Both subscriptions go into disposables, which onCleared disposes; calling loadTabs again
 * adds a second pair.
 */
package io.fennotor.presentation.feed.feedtag;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.os.Bundle;

import com.b.a.h;

import io.b.k.a_2;
import io.fennotor.R;
import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.presentation.feed.FeedFragmentType;
import io.fennotor.AppStateMonitor.AppState;

import java.util.ArrayList;
import java.util.List;

public class FeedTagStoryHomeViewModel extends AndroidViewModel {

    protected FeedStoryRepository feedRepository;
    HomeRepository homeRepository;

    io.b.o<AppState> appStates;

    private ActionTrigger loadingEvents = new ActionTrigger();
    private EventLiveData<Throwable> errors = new EventLiveData<>();
    private LiveEvent<List<FeedTagTabItem>> tabs = new LiveEvent<>();
    private LiveEvent<Boolean> loading = new LiveEvent<>();
    private LiveEvent<Boolean> refreshing = new LiveEvent<>();

    private a_2<String> tagNameSubject = a_2.b();
    /**
     * Starts as false until setTag or restoreState posts a value.
     */
    private LiveEvent<Boolean> focusToRecent = new LiveEvent<>(false);

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    FeedTagStoryHomeViewModel(Application application) {
        super(application);
    }

    public ActionTrigger getLoadingEvents() {
        return loadingEvents;
    }

    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    public LiveEvent<List<FeedTagTabItem>> getTabs() {
        return tabs;
    }

    public a_2<String> getTagName() {
        return tagNameSubject;
    }

    public LiveEvent<Boolean> getFocusToRecent() {
        return focusToRecent;
    }

    void loadTabs() {
        disposables.add(
                tagNameSubject.a(io.reactivex.BackpressureStrategy.LATEST)
                        .d()
                        .d((io.reactivex.functions.Consumer<String>) tag -> buildTabs(tag))
        );
        disposables.add(
                tagNameSubject.a(io.reactivex.BackpressureStrategy.LATEST)
                        .e()
                        .d(tag -> {
                            feedRepository.syncTagStories(tag).d(io.reactivex.internal.functions.Functions.emptyConsumer());
                        })
        );
    }

    private void buildTabs(String s) {
        List<FeedTagTabItem> tabs = new ArrayList<>();
        // Popular comes first and Recent second. Each tab carries the tag and the FeedTagSortOrder
        // key that FeedViewModelTagStory compares with its tab.
        tabs.add(new FeedTagTabItem(getApplication().getString(R.string.home_title_popular), FeedFragmentType.FEED_TAG_STORY, s, FeedTagSortOrder.POPULAR.getKey()));
        tabs.add(new FeedTagTabItem(getApplication().getString(R.string.home_title_recent), FeedFragmentType.FEED_TAG_STORY, s, FeedTagSortOrder.RECENT.getKey()));
        this.tabs.post(tabs);
    }

    public void setTag(String tagName, boolean focusToRecent) {
        tagNameSubject.a_(tagName);
        this.focusToRecent.post(focusToRecent);
    }

    public void restoreState(Bundle savedState) {
        // Reads the keys saveState writes, and a missing focus flag becomes false. savedState must
        // not be null.
        tagNameSubject.a_(savedState.getString("key-tag-name", ""));
        focusToRecent.post(savedState.getBoolean("focus-to-recent", false));
    }

    public void saveState(Bundle outState) {
        // Writes under the same keys restoreState reads, so a rebuilt screen gets back its tag and
        // focus flag.
        outState.putString("key-tag-name", (String) tagNameSubject.i().a());
        outState.putBoolean("focus-to-recent", (Boolean) h.b(focusToRecent.getValue()).c(false));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}
