/*
 * Loads and publishes the home screen's data: home info, My data for the current author,
 * recommended feed tags and two fixed tabs, along with loading, error and auth-popup signals.
 * initTabs runs after all fields are injected. It posts the tabs and starts three long-lived
 * subscriptions: home reloads driven by app-state changes, tags, and My data for each author.
 * loadHome is a one-shot reload. Both home-load paths share the loading flag, and every
 * subscription goes into disposables, which onCleared disposes.
 */
package io.fennotor.presentation.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import g.a.k_2;

import io.fennotor.AppStateMonitor;
import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.common.Home;
import io.fennotor.data.common.My;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.PresentationHelper;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagCircleItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagViewType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeViewModel extends AndroidViewModel {

    ApiService apiService;
    AppRepository appRepository;
    FeedStoryRepository feedStoryRepository;
    NotiRepository notiRepository;
    AuthorRepository authorRepository;
    PresentationHelper presentationHelper;
    UserRepository userRepository;
    /**
     * initTabs maps each app state from this stream to whether it equals FOREGROUND before
     * reloading home.
     */
    g.a.p<AppStateMonitor.AppState> appStateObservable;

    /**
     * The working list that initTabs appends to; observers only ever receive copies of it.
     */
    private List<HomeTabItem> tabs;
    private LoadingState loadingState;
    private EventLiveData<Throwable> errorEvent;
    private ObservableValue<List<HomeTabItem>> tabsLiveData;
    private ObservableValue<List<? extends ListItem<FeedTagViewType>>> feedTagsLiveData;
    private ObservableValue<Home> homeLiveData;
    private ObservableValue<My> myLiveData;
    private ObservableValue<Boolean> authPopupLiveData;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The lambdas around each home load set this true and then false, and loadHome returns early
     * while it reads true.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    HomeViewModel(Application application) {
        super(application);

        tabs = new ArrayList<>();
        loadingState = new LoadingState();
        errorEvent = new EventLiveData<>();
        tabsLiveData = new ObservableValue<>();
        feedTagsLiveData = new ObservableValue<>();
        new ObservableValue<>();
        homeLiveData = new ObservableValue<>();
        myLiveData = new ObservableValue<>();
        authPopupLiveData = new ObservableValue<>();
    }

    /**
     * Disposing the container ends the foreground, tag and My subscriptions together with any
     * loadHome request still in flight.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public ObservableValue<Boolean> getAuthPopupLiveData() {
        return authPopupLiveData;
    }

    public ObservableValue<Home> getHomeLiveData() {
        return homeLiveData;
    }

    public ObservableValue<List<HomeTabItem>> getTabsLiveData() {
        return tabsLiveData;
    }

    /**
     * Returns at once while loading is true, so repeated calls during a load start no second
     * request. Otherwise it subscribes to appRepository.loadHome, stores the result in
     * homeLiveData, toggles loading and loadingState around the request, and routes errors to
     * errorEvent.
     */
    void loadHome() {
        if (loading.get()) {
            return;
        }
        disposables.add(
                appRepository.loadHome()
                        .u(homeLiveData::setValue)
                        .t(v -> loading.set(true))
                        .t(v -> loadingState.start())
                        .p(() -> loadingState.stop())
                        .p(() -> loading.set(false))
                        .r(errorEvent)
                        .J()
        );
    }

    public ObservableValue<My> getMyLiveData() {
        return myLiveData;
    }

    /**
     * The country comes straight from userRepository; HomeFragment lowercases it and compares it
     * with "kr".
     */
    public String getCountry() {
        return userRepository.getCountry();
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public EventLiveData<Throwable> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Must run once per instance: every call appends the two default tabs again, so a second call
     * would post four items and add three more subscriptions.
     */
    void initTabs() {
        tabs.add(new HomeTabItem(getApplication().getString(R.string.toptab_follow), FragmentStoryType.FOLLOW, ""));
        tabs.add(new HomeTabItem(getApplication().getString(R.string.toptab_explore), FragmentStoryType.BOARD_HOME, ""));
        // A copy is posted, so later changes to tabs do not reach observers that hold the list.
        tabsLiveData.setValue(new ArrayList<>(tabs));

        // A home reload happens only for app states that map to true, meaning FOREGROUND. Each
        // reload goes through the same loading flag, loadingState and errorEvent as loadHome, and
        // errors from the outer stream also go to errorEvent.
        disposables.add(
                appStateObservable
                        .n0(state -> state == AppStateMonitor.AppState.FOREGROUND)
                        .F()
                        .M0(30L, TimeUnit.MINUTES)
                        .S(foreground -> foreground)
                        .Z(v -> appRepository.loadHome()
                                .S()
                                .p(homeLiveData::setValue)
                                .p(home -> {
                                    // The flag is raised only while the popup value has never been
                                    // set. HomeFragment resets it to false after showing the
                                    // dialog, so a later home that still needs authentication does
                                    // not raise it again during this view model's life.
                                    if (home.isNeedAuthenticationPopup() && authPopupLiveData.getValue() == null) {
                                        authPopupLiveData.setValue(Boolean.TRUE);
                                    }
                                })
                                .o(v2 -> loading.set(true))
                                .o(v2 -> loadingState.start())
                                .k(() -> loadingState.stop())
                                .k(() -> loading.set(false))
                                .m(errorEvent)
                                .z(k_2.q())
                        )
                        .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent)
        );
        // Each recommended tag becomes a FeedTagCircleItem built from its name and image path
        // before the list is posted to feedTagsLiveData.
        disposables.add(
                feedStoryRepository.loadRecommendedTags()
                        .Q(list -> g.a.f_2.X(list)
                                .a0(item -> new FeedTagCircleItem(item.getTagName(), item.getImagePath()))
                                .J0()
                                .R())
                        .a0(list -> {
                            // An all-posts item with an empty image is put in front, so 3 tags
                            // become 4 rows with the tags at positions 1 to 3; that is why
                            // HomeFragment treats row 0 specially.
                            list.add(0, new FeedTagCircleItem(getApplication().getString(R.string.common_all_posts), ""));
                            return list;
                        })
                        .v0(feedTagsLiveData)
        );
        // My data is loaded again for each author sequence that authorRepository emits; each
        // result goes to myLiveData and errors go to errorEvent.
        disposables.add(authorRepository.observeCurrentAuthorSeq().S(authorId -> appRepository.loadMy(authorId).S())
                .G(my -> myLiveData.setValue(my))
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent));

    }

}
