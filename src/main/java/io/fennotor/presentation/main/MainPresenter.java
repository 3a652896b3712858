package io.fennotor.presentation.main;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.fennotor.AppEvents;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.SessionStore;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.download.DownloadMigrator;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen's state, shared by MainActivity and its tabs (one per activity). On start it
 * renews the session (api/ready) and connects the signed-in user to chat; it tells whether the
 * user verified a phone number (the chat tab's verify overlay), whether the downloads need the
 * migration screen, and when the user signs out; and it hands on pushes that arrive while the app
 * is open.
 */
public class MainPresenter extends AndroidViewModel {

    AppRepository appRepository;
    PunishmentRepository punishmentRepository;
    SessionStore sessionStore;
    UserRepository userRepository;
    DownloadMigrator downloadMigrator;
    ChatViewModel chatViewModel;
    SearchRepository searchRepository;
    CommonPreferences commonPreferences;
    EventLiveData<PushData> pushDataLiveData;
    Observable<AppEvents.EventSource> appEvents;
    EventLiveData<DeepLinkParser> deepLinkLiveData;
    NotificationHelper notificationHelper;
    PushHandler pushHandler;
    LoginPrefs loginPrefs;
    InMemoryDatabase inMemoryDatabase;
    PickRepository pickRepository;

    private final ObservableValue<Boolean> verified = new ObservableValue<>(false);
    private final LiveEvent<Throwable> errors = new LiveEvent<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MainPresenter(Application application) {
        super(application);
    }

    /**
     * Runs once, after every member is set (MainPresenterInjector.injectInit).
     */
    void init() {
        disposables.add(appRepository.loadReady()
                .subscribeOn(Schedulers.io())
                .subscribe(ready -> { }, errors::postValue));
        disposables.add(userRepository.observeAuthenticatedUser()
                .subscribe(verified::postValue, errors::postValue));
        chatViewModel.subscribeUserState();
    }

    /**
     * Whether the user verified a phone number; the current value first.
     */
    public ObservableValue<Boolean> observeVerified() {
        return verified;
    }

    public Observable<Boolean> observeNeedMigration() {
        return downloadMigrator.observeNeedMigration();
    }

    public Observable<Boolean> observeSignedIn() {
        return userRepository.observeLoginState();
    }

    public EventLiveData<PushData> getPushData() {
        return pushDataLiveData;
    }

    public EventLiveData<DeepLinkParser> getDeepLinkData() {
        return deepLinkLiveData;
    }

    public LiveEvent<Throwable> getErrors() {
        return errors;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
