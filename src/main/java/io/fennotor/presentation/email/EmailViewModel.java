/*
 * Holds the email being edited and submits it through SettingsRepository. loadEmail fills
 * emailData from the stored settings, setEmail replaces it with typed text, and submit sends the
 * current value to updateEmail, writing the outcome to submittedData or errorData. All of this
 * work goes into one CompositeDisposable, which onCleared disposes.
 */
package io.fennotor.presentation.email;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.data.settings.Settings;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;

public class EmailViewModel extends AndroidViewModel {
    SettingsRepository settings;
    EventLiveData<PushData> pushData;

    private ObservableValue<Throwable> errorData = new ObservableValue<>();
    private ObservableValue<Boolean> submittedData = new ObservableValue<>();

    private ObservableValue<String> emailData = new ObservableValue<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public EmailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here drops any pending load or update once the view model is cleared, so their
        // callbacks stop writing to the observable values.
        disposables.dispose();
    }

    public void submit() {
        // Sends whatever emailData holds at the moment of the call, which is still the loaded
        // value if nothing was typed.
        disposables.add(settings.updateEmail(emailData.getValue())
                .L(affected -> submittedData.setValue(true), errorData));
    }

    public ObservableValue<String> getEmailData() {
        return emailData;
    }

    public ObservableValue<Boolean> getSubmittedData() {
        return submittedData;
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public ObservableValue<Throwable> getErrorData() {
        return errorData;
    }

    /**
     * Needs settings to be set already; EmailViewModel_Factory injects it before calling this
     * through injectEmailLoad.
     */
    void loadEmail() {
        disposables.add(settings.getSettings()
                .n0(Settings::getEmail)
                .F0(emailData));
    }

    public void setEmail(String email) {
        emailData.setValue(email);
    }
}
