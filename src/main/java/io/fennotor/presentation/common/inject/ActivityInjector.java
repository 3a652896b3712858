package io.fennotor.presentation.common.inject;

import android.app.Activity;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Injects an activity's {@code @Inject} members from the app's component. A BaseActivity is
 * already injected when its super.onCreate returns (it then holds its fragments' injector), so it
 * is not injected a second time.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static void inject(Activity activity) {
        if (activity instanceof HasAndroidInjector
                && ((HasAndroidInjector) activity).androidInjector() != null) {
            return;
        }
        AndroidInjection.inject(activity);
    }
}
