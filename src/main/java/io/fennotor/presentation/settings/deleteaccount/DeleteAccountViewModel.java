/*
 * Holds the state behind the delete-account screen. deleteAccount first cancels every notification
 * through accountRepository, then subscribes to userRepository.deleteAccount, passing a callback
 * that runs an AccountDeleter against deleteClient and a success callback that sets deletedSubject
 * to true, with errorSubject handed over alongside it. loadAuthors feeds the authors from
 * authorRepository into authorsSubject. Both subscriptions go into one CompositeDisposable that
 * onCleared disposes. The dependency fields are package-visible and are set after construction by
 * DeleteAccountViewModel_MembersInjector, so no method here may run before injection.
 */
package io.fennotor.presentation.settings.deleteaccount;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AccountDeleter;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;

import java.util.List;

public class DeleteAccountViewModel extends AndroidViewModel {

    PunishmentRepository userRepository;
    AuthorRepository authorRepository;
    NotificationHelper accountRepository;
    EventLiveData<PushData> pushData;
    AmplitudeTracker deleteClient;

    private ObservableValue<Throwable> errorSubject = new ObservableValue<>();
    private ObservableValue<List<Author>> authorsSubject = new ObservableValue<>();
    private LoadingState loadingState = new LoadingState();
    /**
     * Starts at false so observers get a value before any delete attempt; only deleteAccount
     * writes it, and only ever true.
     */
    private ObservableValue<Boolean> deletedSubject = new ObservableValue<>(false);
    private CompositeDisposable disposables = new CompositeDisposable();

    public DeleteAccountViewModel(Application application) {
        super(application);
    }

    /**
     * Called through injectInit once every field is injected; the body is empty.
     */
    void init() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes what deleteAccount and loadAuthors added, so a delete request still pending
        // here no longer reaches deletedSubject or errorSubject.
        disposables.dispose();
    }

    public ObservableValue<List<Author>> getAuthors() {
        return authorsSubject;
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public ObservableValue<Throwable> getError() {
        return errorSubject;
    }

    /**
     * True once the server removed the account (the local session is over then too).
     */
    public ObservableValue<Boolean> getDeleted() {
        return deletedSubject;
    }

    public void deleteAccount() {
        // Runs before the server call is even subscribed, so notifications are gone even if the
        // deletion later fails.
        this.accountRepository.cancelAllNotifications();

        disposables.add(userRepository.deleteAccount()
                .u(v -> new AccountDeleter().execute(deleteClient))
                .L(v -> deletedSubject.setValue(true), errorSubject));
    }

    public void loadAuthors() {
        disposables.add(
                authorRepository.getAuthors()
                        .G(authorsSubject::setValue)
                        .u0()
        );
    }

}
