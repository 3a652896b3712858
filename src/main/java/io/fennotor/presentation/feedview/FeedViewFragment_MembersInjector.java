/*
 * Static setters that store FeedViewFragment's dependencies directly in its fields. Method names
 * do not always match the field written: injectViewModelFactory stores an Analytics into
 * analytics, and injectNavigator stores a LifecycleHelper into lifecycleHelper. Callers therefore
 * have to go by the parameter type rather than the method name.
 */
package io.fennotor.presentation.feedview;

import e.b_2;

import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorLogger;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.analytics.Analytics;

public final class FeedViewFragment_MembersInjector implements b_2<FeedViewFragment> {
    public static void injectViewModelFactory(FeedViewFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectViewModel(FeedViewFragment instance, FeedViewModel param) {
        instance.viewModel = param;
    }

    public static void injectErrorLogger(FeedViewFragment instance, ErrorLogger param) {
        instance.errorLogger = param;
    }

    public static void injectNavigator(FeedViewFragment instance, LifecycleHelper param) {
        instance.lifecycleHelper = param;
    }

    public static void injectErrorHandler(FeedViewFragment instance, ErrorHandler param) {
        instance.errorHandler = param;
    }
}
