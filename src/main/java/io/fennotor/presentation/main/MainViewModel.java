/*
 * Builds the main screen's signals from the user's sign-in state and the app's foreground or
 * background state. bindStreams() wires two subscriptions: one ends in readyLiveData, and the
 * other reacts to the app coming to the foreground while signed in. That second one calls the
 * session refresher, signals sync, fetches home data and then posts resume, with errors routed to
 * errorLiveData. bindStreams() is not called from the constructor and must be called by the owner,
 * and every call adds new subscriptions that last until onCleared().
 */
package io.fennotor.presentation.main;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.b.k_2;
import io.b.o;
import io.fennotor.AppStateMonitor;
import io.fennotor.data.LocaleProvider;
import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.user.UserRepository2;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.fcm.PushData;
import io.fennotor.session.SessionRefresher;

import java.util.concurrent.TimeUnit;

public class MainViewModel extends AndroidViewModel {

    HomeRepository mainRepository;

    UserRepository2 userRepository;
    NotiRepository notificationRepository;

    LocaleProvider appData;
    UserRepository userSession;
    o<AppStateMonitor.AppState> appStateStream;
    EventLiveData<PushData> pushData;
    SessionRefresher refresher;
    private LiveEvent<Throwable> errorLiveData = new LiveEvent<>();
    private LiveEvent<Boolean> syncLiveData = new LiveEvent<>();
    private LiveEvent<Boolean> resumeLiveData = new LiveEvent<>();
    private LiveEvent<Boolean> readyLiveData = new LiveEvent<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private LiveEvent<Boolean> pushLiveData = new LiveEvent<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Throwable> getErrors() {
        return errorLiveData;
    }

    public LiveEvent<Boolean> getSyncLiveData() {
        return syncLiveData;
    }

    public LiveEvent<Boolean> getResumeLiveData() {
        return resumeLiveData;
    }

    public LiveEvent<Boolean> getReadyLiveData() { return readyLiveData; }

    public EventLiveData<PushData> getPushData() { return pushData; }

    void bindStreams() {
        //----- posts ready when the mapped sign-in flag is true
        disposables.add(userSession
                .observeSignedIn()
                .f(org.apache.commons.lang3.BooleanUtils::isFalse)
                .a((io.reactivex.functions.Predicate<Boolean>) org.apache.commons.lang3.BooleanUtils::isTrue)
                .a(readyLiveData, errorLiveData)
        );

        //----- on foreground while signed in: refresh, reload home data, then signal resume
        disposables.add(o.a(userSession.observeSignedIn(),
                appStateStream
                        .f(s -> s == AppStateMonitor.AppState.FOREGROUND)
                        .g()
                        .d(30L, TimeUnit.MINUTES), (bool, bool2) -> bool && bool2)
                .a((io.reactivex.functions.Predicate<Boolean>) org.apache.commons.lang3.BooleanUtils::isTrue)
                .b((Consumer<Boolean>) bool -> refresher.refresh())
                .b(syncLiveData)
                .d((Boolean ignore) -> io.b.v.of(mainRepository.fetchReady())
                        .c()
                        .a(errorLiveData)
                        .b(k_2.a())
                )
                .c(next -> o.b(500L, TimeUnit.MILLISECONDS)
                        .f(ignore -> true))
                .a(resumeLiveData, errorLiveData)
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
