/*
 * Holds the state of a tag story screen: a tag name stream, a flag for focusing the recent tab,
 * and the tabs built for the current tag. Dependencies are injected into fields after
 * construction, and subscribe must run after that. Its chains turn each tag name into rebuilt tabs
 * and into a story bundle load from feedRepository. setTagAndFocus and restoreState feed values
 * in, saveState writes them to a Bundle, and onCleared disposes the tracked subscriptions.
 */
package io.fennotor.presentation.feed.feedtag;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.h_2;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.AppEvents;
import io.fennotor.R;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;

import java.util.ArrayList;
import java.util.List;

public class FeedTagStoryViewModel extends AndroidViewModel {
    AppRepository userRepository;
    protected FeedStoryRepository feedRepository;
    g.a.p<AppEvents.EventSource> accountEvents;
    /**
     * Set only by injection, so getPushEvents returns null before that.
     */
    EventLiveData<PushData> pushEvents;

    private LoadingState lifecycleEvents = new LoadingState();

    private EventLiveData<Throwable> errors = new EventLiveData<>();

    private ObservableValue<List<FeedTagTab>> tabs = new ObservableValue<>();

    private g.a.m0.a_2<String> tagNameSubject;

    private ObservableValue<Boolean> focusToRecent;
    private CompositeDisposable disposables;

    /**
     * Package-private, so instances come from the factory in this package. focusToRecent starts as
     * false.
     */
    FeedTagStoryViewModel(Application app) {
        super(app);

        new ObservableValue<>();
        new ObservableValue<>();

        tagNameSubject = g.a.m0.a_2.c1();

        focusToRecent = new ObservableValue<>(false);

        disposables = new CompositeDisposable();
    }

    /**
     * Builds two tabs for a tag: Popular with order code 2 and Recent with code 3. Both are of
     * type FEED_TAG_STORY and carry the same tag name.
     */
    private void loadTabs(String tagName) {
        List<FeedTagTab> result = new ArrayList<>();
        
        result.add(
                new FeedTagTab(getApplication().getString(R.string.home_title_popular), FragmentStoryType.FEED_TAG_STORY, tagName, FeedTagStoryOrder.POPULAR.getCode()));
        result.add(
                new FeedTagTab(getApplication().getString(R.string.home_title_recent), FragmentStoryType.FEED_TAG_STORY, tagName, FeedTagStoryOrder.RECENT.getCode()));

        tabs.w(result);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Ends the subscription that subscribe added to disposables.
        disposables.dispose();
    }

    public ObservableValue<Boolean> getFocusToRecent() {
        return focusToRecent;
    }

    public ObservableValue<List<FeedTagTab>> getTabs() {
        return tabs;
    }

    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    public LoadingState getLifecycleEvents() {
        return lifecycleEvents;
    }

    public g.a.m0.a_2<String> getTagNameSubject() {
        return tagNameSubject;
    }

    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    /**
     * Passes the tag name to tagNameSubject, which subscribe routes into loadTabs, and passes the
     * flag to focusToRecent.
     */
    public void setTagAndFocus(String tagName, boolean focus) {
        tagNameSubject.d(tagName);
        focusToRecent.w(focus);
    }

    void subscribe() {
        // Tag names reach loadTabs under the LATEST backpressure strategy. This subscription is
        // tracked, so onCleared ends it.
        disposables.add(
                tagNameSubject.R0(io.reactivex.BackpressureStrategy.LATEST)
                              .z()
                              .v0(tagName -> loadTabs(tagName)));

        // Each full tag name goes to feedRepository.loadTagStoryBundle. The result is given to an
        // empty consumer, so only the load itself has an effect.
        tagNameSubject.R0(io.reactivex.BackpressureStrategy.LATEST)
                      .O()
                      .G(fullTagName -> feedRepository.loadTagStoryBundle(fullTagName)
                                                      .G(io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * savedInstanceState must be non-null. A missing key falls back to an empty tag name or to
     * false.
     */
    public void restoreState(Bundle savedInstanceState) {
        tagNameSubject.d(savedInstanceState.getString("key-tag-name", ""));
        focusToRecent.w(savedInstanceState.getBoolean("focus-to-recent", false));
    }

    /**
     * Uses the same two keys that restoreState reads, so renaming a key on one side loses that
     * value across recreation.
     */
    public void saveState(Bundle outState) {
        outState.putString("key-tag-name", tagNameSubject.U().d());
        outState.putBoolean("focus-to-recent", h_2.l(focusToRecent.f()).m(false));
    }
}
