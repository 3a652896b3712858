/*
 * Drives the main tab screen. It shows one banner at a time, a notice flag derived from a tab
 * counter, app update info, the chat unread count and a search page index. initialize() calls
 * loadBanners(), which subscribes to the counter, to the banners combined with the set of banner
 * seqs closed in this session, and to update info. Closing a banner either asks the repository to
 * hide it for the day or adds its seq to that set, and the set feeds back into the banner
 * combination. loadMyStory() looks up the current author's story, posts its id and then hides the
 * banner. All subscriptions live in one CompositeDisposable that is disposed in onCleared().
 */
package io.fennotor.presentation.maintab;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import com.b.a.h;
import com.b.a.i;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.b.k.a_2;
import io.b.k_2;
import io.b.o;
import io.fennotor.AppEvents;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.Banner;
import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.common.Ready;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.event.TabEvent;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveDataSource;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.CounterStore;
import io.fennotor.presentation.banner.BannerCallback;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.util.CollectionUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainTabViewModel extends AndroidViewModel implements BannerCallback {
    UserRepository userRepository;
    MyStoryRepository myStoryRepository;
    AuthorRepository authorRepository;
    HomeRepository homeRepository;
    CounterStore counterStore;
    private LiveEvent<Boolean> bannerHidden = new LiveEvent<Boolean>();
    private LiveEvent<Boolean> notice = new LiveEvent<Boolean>();
    EventLiveData<TabEvent> pushData;
    // Set by MainTabViewModelMembersInjector
    io.reactivex.Observable<AppEvents.EventSource> tabEventStream;
    ChatViewModel presenter;
    NotiRepository notificationRepository;
    SettingsRepository settingsRepository;
    PushHandler fcmHandler;
    EventLiveData<DeepLinkParser> screenEvents;
    EventLiveData<PushData> pushEvents;
    private ObservableValue<Integer> searchPageIndex = new ObservableValue<>(0);
    private LiveEvent<Ready.Update> updateLiveData = new LiveEvent<>();
    private LiveEvent<Banner> bannerLiveData = new LiveEvent<>();
    private LiveEvent<Long> longLiveData = new LiveEvent<>();
    private EventLiveData<Throwable> throwableLiveData = new EventLiveData<>();
    /**
     * Starts as an empty HashSet, so no banner counts as closed until onBannerClosed(false) adds a
     * seq.
     */
    private a_2<Set<Long>> closedBannerSeqs = a_2.d(new HashSet<>());
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts out disposed, so the first loadMyStory() call always subscribes.
     */
    private Disposable myStoryDisposable = Disposables.disposed();

    /**
     * The BannerCallback side gets the same bannerLiveData instance that getBanner() returns.
     */
    @Override
    public LiveDataSource getBannerData() {
        return getBanner();
    }

    public MainTabViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Boolean> getBannerHidden() {
        return bannerHidden;
    }

    public LiveEvent<Boolean> getNotice() {
        return notice;
    }

    public EventLiveData<TabEvent> getPushData() {
        return pushData;
    }

    public LiveEvent<Ready.Update> getUpdate() {
        return updateLiveData;
    }

    public LiveEvent<Banner> getBanner() {
        return bannerLiveData;
    }

    public LiveEvent<Long> getLong() {
        return longLiveData;
    }

    public EventLiveData<Throwable> getThrowable() {
        return throwableLiveData;
    }

    /**
     * Links into the app waiting for the main screen (SchemeLaunchActivity puts them here).
     */
    public EventLiveData<DeepLinkParser> getScreenEvents() {
        return screenEvents;
    }

    /**
     * presenter must be injected before this is called, or it throws a NullPointerException.
     */
    public ObservableValue<Integer> getChatUnreadCount() {
        return presenter.getUnreadCount();
    }

    public ObservableValue<Integer> getSearchPageIndex() {
        return searchPageIndex;
    }

    public void setSearchPageIndex(int index) {
        searchPageIndex.setValue(index);
    }

    /**
     * Called once by the injector, after every field is set.
     */
    void initialize() {
        loadBanners();
    }

    void loadBanners() {
        // The lambda turns the counter value into count == 0, and notice receives that boolean: 0
        // posts true, and 1 or more posts false.
        disposables.add(counterStore.mainTabCounter()
                .c()
                .f(count -> count == 0)
                .b((Consumer<Boolean>) b -> notice.post(b))
                .p());
        disposables.add(o.a(
                this.homeRepository.observeBanners(),
                this.closedBannerSeqs, (list, seqs) -> {
                    // The predicate tests whether each banner's seq is in the closed set. The
                    // first element of the result feeds bannerLiveData, and an empty result is
                    // stopped by CollectionUtils.isNotEmpty before get(0) could throw.
                    return i.a(list).b((com.annimon.stream.function.Predicate<Banner>) banner -> {
                        return seqs.contains(banner.getBannerSeq());
                    }).f();
                })
                        .a((Predicate<Collection>) CollectionUtils::isNotEmpty)
                        .f(banners -> banners.get(0))
                        .d(bannerLiveData));
        disposables.add(homeRepository.observeUpdate().subscribe(updateLiveData));
    }

    public void increment() {
        // The int from mainTabCounter().a() is passed back incremented by one, so 0 becomes 1, and
        // the count == 0 test in loadBanners then gives false.
        int count = counterStore.mainTabCounter().a();
        counterStore.mainTabCounter().a(++count);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }


    @Override
    public void onBannerClosed(boolean perDay) {
        h.b(bannerLiveData.getValue()).a(banner -> {
            if(perDay) {
                homeRepository.hideBannerForDay(banner.getBannerSeq());
            } else {
                Set<Long> seqs = closedBannerSeqs.r();
                seqs.add(banner.getBannerSeq());
                closedBannerSeqs.a_(seqs);
            }
        });
    }

    public void loadMyStory() {
        // The guard keeps repeated calls from stacking a second lookup while the previous
        // subscription is still live.
        if(myStoryDisposable.isDisposed()) {
            // The assignment inside add() keeps a handle for the isDisposed() check, and the same
            // subscription is disposed with the others in onCleared().
            disposables.add(myStoryDisposable = authorRepository
                    .observeMyAuthor()
                    .e()
                    .b(author -> myStoryRepository
                            .fetchMyStory(author)
                            .c()
                    )
                    .d(MyStory::getStoryId)
                    .c(longLiveData)
                    .b(storyId -> k_2.a(500L, TimeUnit.MILLISECONDS))
                    .c((Consumer<Long>) v -> bannerHidden.post(true)) // hide banner after loading mystory
                    .a(io.reactivex.internal.functions.Functions.emptyConsumer(), throwableLiveData));
        }
    }
}
