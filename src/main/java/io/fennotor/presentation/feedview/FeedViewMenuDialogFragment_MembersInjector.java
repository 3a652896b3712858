/*
 * Each static method writes one dependency straight into the given fragment's field with no null
 * check. The methods touch separate fields, so their order does not matter, and a repeat call
 * replaces the earlier value.
 */
package io.fennotor.presentation.feedview;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.DialogErrorHandler;

/**
 * Assigns FeedViewMenuDialogFragment's package-private fields.
 */
public final class FeedViewMenuDialogFragment_MembersInjector implements b_2<FeedViewMenuDialogFragment> {

    public static void injectViewModel(FeedViewMenuDialogFragment instance, FeedViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectErrorHandler(FeedViewMenuDialogFragment instance, DialogErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAnalytics(FeedViewMenuDialogFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
