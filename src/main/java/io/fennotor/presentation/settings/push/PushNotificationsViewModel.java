/*
 * Backs the push-notification settings screen. Five server-side flags (like, comment, follow,
 * publish, chat) are toggled through settingsRepository, with errorSubject handed over for
 * failures. The popup and silence flags live in fcmPreferences and are read, inverted and written
 * synchronously. loadSettings subscribes settingsSubject to settingsRepository.observeSettings and
 * is run once by PushNotificationsViewModel_MembersInjector.injectInit, so settings flow without
 * the fragment asking this ViewModel. All subscriptions share one CompositeDisposable that
 * onCleared disposes.
 */
package io.fennotor.presentation.settings.push;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.data.settings.Settings;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;

import java.util.Objects;

public class PushNotificationsViewModel extends AndroidViewModel {

    SettingsRepository settingsRepository;
    ChatViewModel pushSettingsRepository;
    EventLiveData<PushData> pushData;
    PushHandler fcmPreferences;

    private ObservableValue<Throwable> errorSubject = new ObservableValue<>();
    private LoadingState loadingState = new LoadingState();
    private ObservableValue<Settings> settingsSubject = new ObservableValue<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public PushNotificationsViewModel(Application application) {
        super(application);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the observeSettings subscription started at injection, together with any toggle
        // still pending.
        disposables.dispose();
    }

    /**
     * Read synchronously from preferences, so the fragment can set the popup switch before any
     * Settings arrive.
     */
    boolean isPopupPush() {
        return fcmPreferences.popupPushPreference().get();
    }

    boolean isSilencePush() {
        return fcmPreferences.silencePushPreference().get();
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public ObservableValue<Settings> getSettings() {
        return settingsSubject;
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public ObservableValue<Throwable> getError() {
        return errorSubject;
    }

    void loadSettings() {
        disposables.add(settingsRepository.observeSettings()
        .F0(settingsSubject));
    }

    /**
     * The lambda accepts only getAffected() == 1; for example, 0 or 2 affected rows give false.
     * The next callback copies isChatPush from the current settingsSubject value into
     * pushSettingsRepository.setPushEnabled. Objects.requireNonNull throws NullPointerException if
     * no Settings have arrived yet.
     */
    public void toggleChatPush() {
        disposables.add(
                settingsRepository.toggleChatPush()
                .x(affected -> affected.getAffected() == 1)
                        .u(v -> pushSettingsRepository.setPushEnabled(Objects.requireNonNull(settingsSubject.getValue()).isChatPush()))
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject)
        );
    }

    /**
     * Unlike toggleChatPush, the comment, follow, like and publish toggles pass the repository
     * result straight on with an empty success callback and errorSubject, so only the error path
     * is handled here.
     */
    public void toggleCommentPush() {
        disposables.add(settingsRepository.toggleCommentPush()
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
    }

    public void toggleFollowPush() {
        disposables.add(settingsRepository.toggleFollowPush()
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
    }

    public void toggleLikePush() {
        disposables.add(settingsRepository.toggleLikePush()
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
    }

    /**
     * Inverts the stored popup flag and returns the value written; for example, stored true writes
     * and returns false, which the fragment puts on the switch.
     */
    boolean togglePopupPush() {
        boolean currentTogglePushEnabled = !isPopupPush();
        fcmPreferences.popupPushPreference().set(currentTogglePushEnabled);
        return currentTogglePushEnabled;
    }

    public void togglePublishPush() {
        disposables.add(settingsRepository.togglePublishPush()
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject));
    }

    /**
     * Same read, invert and write as togglePopupPush, applied to silencePushPreference.
     */
    boolean toggleSilencePush() {
        boolean currentTogglePushEnabled = !isSilencePush();
        fcmPreferences.silencePushPreference().set(currentTogglePushEnabled);
        return currentTogglePushEnabled;
    }

}
