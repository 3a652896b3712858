/*
 * Backs the login screen. It computes layout margins from the display height, starts a login
 * through the user repository with errors posted to a live event, reads signup and terms URLs from
 * the web config, tests the locale's country code, and hands out authenticators for an account
 * type. The margins stay 0 until computeMargins() runs.
 */
package io.fennotor.presentation.login;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.content.Context;
import android.view.WindowManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.fennotor.auth.AuthManager;
import io.fennotor.auth.Authenticator;
import io.fennotor.auth.Credentials;
import io.fennotor.data.LocaleProvider;
import io.fennotor.data.account.AccountType;
import io.fennotor.data.user.UserRepository2;
import io.fennotor.data.web.WebRepository;
import io.fennotor.extension.aac.LiveEvent;

public class LoginViewModel extends AndroidViewModel {

    UserRepository2 userRepository;
    WebRepository webConfig;
    LocaleProvider locale;
    AuthManager authManager;
    private int topMargin;
    private int bottomMargin;
    private LiveEvent<Throwable> errorLiveData = new LiveEvent<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    public int getTopMargin() {
        return topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public LoginViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Throwable> getError() {
        return errorLiveData;
    }

    void computeMargins() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        assert windowManager != null;
        // Margins are fractions of the default display height, truncated to int. For a 2000 px
        // tall display, top is (int)(260.0) = 260 and bottom is (int)(76.0) = 76.
        topMargin = (int) (windowManager.getDefaultDisplay().getHeight() * 0.13);
        bottomMargin = (int) (windowManager.getDefaultDisplay().getHeight() * 0.038);
    }

    public void login(Credentials credentials) {
        // Successful values are ignored, and only a failure reaches the UI, through errorLiveData.
        disposables.add(userRepository.login(credentials)
                .a(Functions.emptyConsumer(), errorLiveData));
    }

    public String getSignupUrl() {
        return webConfig.getSignupUrl();
    }

    public String getTermsUrl() {
        return webConfig.getTermsUrl();
    }

    public boolean isKorea() {
        // StringUtils.equals is null-safe and case-sensitive, so a null or lowercase "kr" code
        // gives false. The same holds for isChina and isTaiwan.
        return org.apache.commons.lang3.StringUtils.equals(locale.getCountryCode(), "KR");
    }

    public boolean isChina() {
        return org.apache.commons.lang3.StringUtils.equals(locale.getCountryCode(), "CN");
    }

    public boolean isTaiwan() { return  org.apache.commons.lang3.StringUtils.equals(locale.getCountryCode(), "TW"); }

    public Authenticator authenticate(AccountType credentials) {
        return authManager.getAuthenticator(credentials);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
