/*
 * Holds the settings screens' state and actions. Repositories and services are written into the
 * package-visible fields after construction, and the methods build reactive chains that write into
 * observable holders, which the screens read through getters. Every chain is added to one
 * CompositeDisposable, and onCleared disposes of it. errorLiveData is handed to most chains and is
 * exposed as both getErrors and getErrorLiveData, just as eventBus is exposed as both getEventBus
 * and getProgress. The three author edits share the isLoading flag and return without doing
 * anything while it is true.
 */
package io.fennotor.presentation.settings;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import g.a.w;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.SessionStore;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.settings.Settings;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.util.CacheUtils;
import io.fennotor.util.Callback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsViewModel extends AndroidViewModel {
    /**
     * The PunishmentRepository whose refresh() chain refreshSettings runs.
     */
    PunishmentRepository userRepository;
    ApiService apiService;
    SettingsRepository settingsRepository;
    AuthorRepository authorRepository;
    /**
     * Read only by getDebugInfo, which takes the refresh token from it.
     */
    SessionStore deviceInfo;
    /**
     * Source of the badge count, the user token and the id value used in getDebugInfo.
     */
    UserRepository userInfo;
    NotificationHelper badgeRepository;
    /**
     * Push-event holder set by injection; getPushData and getPushEvents both return this same
     * reference.
     */
    EventLiveData<PushData> pushData;

    private ObservableValue<Throwable> errorLiveData = new ObservableValue<>();
    /**
     * loadSettings calls showLoading and hideLoading on it from lambdas inside its fetch chain.
     */
    private LoadingState eventBus = new LoadingState();
    /**
     * Fed by loadSettings from the repository's observeSettings stream.
     */
    private ObservableValue<Settings> settingsLiveData = new ObservableValue<>();
    private ObservableValue<String> statusLiveData;
    /**
     * Starts at 0 until updateBadge writes a count.
     */
    private ObservableValue<Integer> countLiveData;
    /**
     * Rows built by loadAuthors; each rebuild replaces the whole list.
     */
    private ObservableValue<List<AuthorSettingsAdapter.CustomAuthor>> authorListLiveData;
    /**
     * Stays null until the first getUserRole call creates it.
     */
    private ObservableValue<Integer> userRoleLiveData;
    /**
     * Receives true from the refresh chain started by refreshSettings.
     */
    private EventLiveData<Boolean> signedOutLiveData = new EventLiveData<>();
    private CompositeDisposable disposables;
    /**
     * Starts true and is copied into every CustomAuthor that loadAuthors builds.
     */
    AtomicBoolean isAscending;
    /**
     * Shared guard for toggleFollow, updateAuthorAndReload and saveAuthor; lambdas inside their
     * chains set it to true and back to false.
     */
    AtomicBoolean isLoading;

    /**
     * Only creates the holders and flags; the repositories are still null at this point, so
     * nothing may call into them until injection has finished.
     */
    public SettingsViewModel(Application application) {
        super(application);
        new ObservableValue<>();
        new ObservableValue<>();
        statusLiveData = new ObservableValue<>();
        countLiveData = new ObservableValue<>(0);
        authorListLiveData = new ObservableValue<>();
        disposables = new CompositeDisposable();
        isAscending = new AtomicBoolean(true);
        isLoading = new AtomicBoolean(false);
    }

    /**
     * Cancels all notifications first, then runs the refresh chain with a lambda that posts true
     * to signedOutLiveData, with errorLiveData as the second argument.
     */
    public void refreshSettings() {
        badgeRepository.cancelAllNotifications();
        disposables.add(userRepository.refresh()
                .L(ignored -> signedOutLiveData.setValue(true), errorLiveData));
    }

    public String getUserName() {
        return apiService.getUserName();
    }

    void init() {
    }

    /**
     * Copies the badge count from userInfo into countLiveData, the holder returned by
     * getCountLiveData.
     */
    void updateBadge() {
        countLiveData.w(userInfo.getBadgeCount().i(0));
    }

    /**
     * Removes the author with authorId, then loadAuthors rebuilds the list from the chain's final
     * lambda; a call made while isLoading is true is dropped rather than queued.
     */
    void toggleFollow(long authorId) {
        if (isLoading.get()) {
            return;
        }

        disposables.add(authorRepository
                .removeAuthor(authorId)
                .t(ignored -> isLoading.set(true))
                .p(() -> isLoading.set(false))
                .L(ignored -> loadAuthors(), errorLiveData));
    }

    /**
     * Swaps authors: setCurrentAuthor(nextAuthor) runs in the callable passed to w.B, and
     * removeAuthor(currentAuthorId) runs in the lambda given to y further down the same chain, so
     * the new author is set before the old one is removed. The list is then reloaded.
     */
    void updateAuthorAndReload(long currentAuthorId, Author nextAuthor) {
        if (isLoading.get()) {
            return;
        }

        disposables.add(w.B(() -> {
            authorRepository.setCurrentAuthor(nextAuthor);
            return true;
        })
                .t(ignored -> isLoading.set(true))
                .y(ignored -> authorRepository.removeAuthor(currentAuthorId))
                .p(() -> isLoading.set(false))
                .L(ignored -> loadAuthors(), errorLiveData));
    }

    /**
     * Same chain as updateAuthorAndReload without the removal step: it only makes nextAuthor
     * current and then reloads the list.
     */
    void saveAuthor(Author nextAuthor) {
        if (isLoading.get()) {
            return;
        }

        disposables.add(w.B(() -> {
            authorRepository.setCurrentAuthor(nextAuthor);
            return true;
        })
                .t(ignored -> isLoading.set(true))
                .p(() -> isLoading.set(false))
                .L(ignored -> loadAuthors(), errorLiveData));
    }

    public String getAppVersion() {
        return apiService.getAppVersion();
    }

    /**
     * Clears the application cache through CacheUtils, then writes the recomputed, formatted cache
     * size into statusLiveData; J is given no arguments, so errorLiveData plays no part in this
     * chain.
     */
    void loadLanguage() {
        disposables.add(w.B(() -> CacheUtils.clearCache(this.getApplication()))
                .u(ignored -> {
                    statusLiveData
                            .w(CacheUtils.formatSize(CacheUtils.getCacheSize(this.getApplication())));
                })
                .J());
    }

    public String getTermsUrl() {
        return apiService.getTermsUrl();
    }

    /**
     * Disposes of every chain in disposables; under RxJava's CompositeDisposable rules, anything
     * added afterwards, such as a later getUserRole link, is disposed of at once.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Passes canAddAuthor's result to isHasAuthor through the lambda given to u; the final
     * consumer is empty, and errorLiveData is the second argument.
     */
    void checkCondition(Callback<Boolean> isHasAuthor) {
        disposables.add(authorRepository.canAddAuthor()
                .u(isHasAuthor::onResult)
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
    }

    /**
     * Builds a text block of five line breaks, a dashed separator, a fixed marker line, then the
     * SessionStore refresh token and the user id value joined by a hyphen; for example, token abc
     * and id 42 end the block with abc-42.
     */
    public String getDebugInfo() {
        return "\n\n\n\n\n------------------------------------------------------------------\n"
                + "Do not delete\n"
                + deviceInfo.getRefreshToken()
                + "-"
                + String.valueOf(userInfo.id().h());
    }

    /**
     * Passes the author stream and the current-author stream to g.a.f_2.M0, joined with
     * Pair::create. For each pair, the predicate given to f0 is true for authors whose
     * getAuthorSeq differs from the current author's. Each author is wrapped as a type-1
     * CustomAuthor carrying isAscending and pair.first.size(), which is the size of the whole
     * author list, not the number of rows kept. The finished list goes to authorListLiveData, and
     * errorLiveData is handed to E.
     */
    void loadAuthors() {
        disposables.add(g.a.f_2.M0(authorRepository.observeAuthors(), authorRepository.observeCurrentAuthor(), Pair::create)
                .a0(pair ->
                        i_2.Y(pair.first)
                                .f0(author -> pair.second.getAuthorSeq() != author.getAuthorSeq())
                                .Q(author -> new AuthorSettingsAdapter.CustomAuthor(author, 1, isAscending.get(), pair.first.size()))
                                .i0())
                .a0(list -> {
                    // Append an "add" entry while fewer than three items are listed
                    if (list.size() < 3) {
                        // The extra row wraps an empty Author with type 2 and takes the current
                        // row count; for example, 2 rows become 3, with the new row carrying 2.
                        list.add(new AuthorSettingsAdapter.CustomAuthor(new Author(), 2, isAscending.get(), list.size()));
                    }
                    return list;
                })
                .G(authorListLiveData::w)
                .E(errorLiveData)
                .u0());
    }

    public ObservableValue<List<AuthorSettingsAdapter.CustomAuthor>> getAuthorList() {
        return authorListLiveData;
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public String getUserToken() {
        return userInfo.getToken();
    }

    public ObservableValue<String> getStatusMessage() {
        return statusLiveData;
    }

    public LoadingState getEventBus() {
        return eventBus;
    }

    /**
     * The names the main settings screen reads the same values under.
     */
    public EventLiveData<PushData> getPushEvents() {
        return pushData;
    }

    public ObservableValue<Throwable> getErrors() {
        return errorLiveData;
    }

    public LoadingState getProgress() {
        return eventBus;
    }

    /**
     * Set once the sign-out of refreshSettings went through.
     */
    public EventLiveData<Boolean> getSignedOut() {
        return signedOutLiveData;
    }

    /**
     * The signed-in user's role code (UserRole), as stored at sign-in.
     */
    public ObservableValue<Integer> getUserRole() {
        // The first call creates the holder, passes it to F0 on the LoginPrefs userRole chain and
        // adds that link to disposables; later calls return the same holder without linking again.
        if (userRoleLiveData == null) {
            userRoleLiveData = new ObservableValue<>();
            disposables.add(new LoginPrefs(getApplication()).userRole().b()
                    .F0(userRoleLiveData));
        }
        return userRoleLiveData;
    }

    public ObservableValue<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public ObservableValue<Integer> getCountLiveData() {
        return countLiveData;
    }

    public String getSupportEmail() {
        return "support@mail.example";
    }

    /**
     * Starts two chains and adds both to disposables on every call: the fetch, whose own result
     * goes to an empty consumer while its lambdas show and hide eventBus, and the observed
     * settings stream.
     */
    public void loadSettings() {
        disposables.add(settingsRepository.fetchSettings()
                .t(ignored -> eventBus.showLoading())
                .s((ignored, t) -> eventBus.hideLoading())
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
        // settingsLiveData is fed only from observeSettings, not from the fetch result.
        disposables.add(settingsRepository.observeSettings().F0(settingsLiveData));
    }
}
