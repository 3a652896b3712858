package io.fennotor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Tells whether the app is in the foreground (at least one activity started) or in the
 * background. A configuration change (stop and restart of the same screen) is not reported.
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public enum AppState {
        FOREGROUND,
        BACKGROUND
    }

    private final BehaviorSubject<AppState> states = BehaviorSubject.createDefault(AppState.BACKGROUND);

    private int startedActivities;

    public AppStateMonitor(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The current state first, then every change.
     */
    public Observable<AppState> observe() {
        return states.distinctUntilChanged();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            states.onNext(AppState.FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            states.onNext(AppState.BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
