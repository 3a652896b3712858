package io.fennotor.presentation.verify;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.data.user.UserRepository2;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.extension.aac.ObservableValue;

/**
 * Phone verification: asks the server to text a code to a number, then sends the code the user
 * typed. A right code marks the account as verified (UserRepository2.verify); the server's
 * refusals (a bad number, a wrong code) come out of errors().
 */
public class PhoneVerifyViewModel extends AndroidViewModel {

    UserRepository2 userRepository;

    private final LiveEvent<String> codeSent = new LiveEvent<>();
    private final ObservableValue<Boolean> loading = new ObservableValue<>(false);
    private final LiveEvent<Throwable> errors = new LiveEvent<>();
    private final LiveEvent<Boolean> verified = new LiveEvent<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PhoneVerifyViewModel(Application application) {
        super(application);
    }

    /**
     * The phone number a code was just sent to.
     */
    public LiveEvent<String> verificationCodeSent() {
        return codeSent;
    }

    /**
     * true while a request is on its way.
     */
    public ObservableValue<Boolean> loading() {
        return loading;
    }

    public LiveEvent<Throwable> errors() {
        return errors;
    }

    /**
     * true once the server accepted the code.
     */
    public LiveEvent<Boolean> verified() {
        return verified;
    }

    /**
     * Starts the screen from the number step, with nothing loading.
     */
    public void start() {
        loading.setValue(false);
    }

    /**
     * Asks for a code for the number. Ignored while another request runs.
     */
    public void requestVerificationCode(String phoneNumber) {
        if (Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        String number = phoneNumber == null ? "" : phoneNumber.trim();
        loading.setValue(true);
        disposables.add(userRepository.requestVerificationCode(number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    codeSent.setValue(number);
                }, error -> {
                    loading.setValue(false);
                    errors.setValue(error);
                }));
    }

    /**
     * Sends the typed code. An empty code is not sent: the screen refuses it itself.
     */
    public void verify(String code) {
        if (TextUtils.isEmpty(code) || Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        loading.setValue(true);
        disposables.add(userRepository.verify(code.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading.setValue(false);
                    verified.setValue(response.getAuthenticatedUser());
                }, error -> {
                    loading.setValue(false);
                    errors.setValue(error);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
