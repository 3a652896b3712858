package io.fennotor;

import android.util.Log;

import com.sendbird.android.SendBird;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.di.AppComponent;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application. It builds the app's component (which then injects every activity, fragment,
 * service and receiver through dagger-android) and starts the outside SDKs the app talks to:
 * SendBird for chat and Amplitude for analytics. The sign-in SDKs start themselves when a login
 * provider is first made (KakaoLoginProvider, GoogleLoginProvider, ...).
 */
public class HolicApp extends DaggerApplication {

    private static final String TAG = "HolicApp";

    /**
     * The SendBird application id. This build talks to no SendBird project, so it is a plain local
     * value that the SDK stand-in accepts.
     */
    static final String SENDBIRD_APP_ID = "local-sendbird-app";

    @Override
    public void onCreate() {
        // DaggerApplication.onCreate builds the component and injects this application.
        super.onCreate();
        SendBird.init(SENDBIRD_APP_ID, this);
        HolicAmplitude.initialize(this);
        // A stream that fails after its screen is gone has no one left to tell: log it instead of
        // ending the process.
        RxJavaPlugins.setErrorHandler(e -> Log.e(TAG, "undelivered error", e));
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponent.builder().create(this);
    }
}
