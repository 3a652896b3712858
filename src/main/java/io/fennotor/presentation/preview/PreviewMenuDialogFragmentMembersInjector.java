/*
 * Holds static setters that assign the view model, error handler and analytics to
 * PreviewMenuDialogFragment's package-private fields. Each one is a plain assignment, so the view
 * model must be set before share is tapped, because the click reads its URL.
 */
package io.fennotor.presentation.preview;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.DialogErrorHandler;

/**
 * Assigns PreviewMenuDialogFragment's package-private fields.
 */
public final class PreviewMenuDialogFragmentMembersInjector implements b_2<PreviewMenuDialogFragment> {

    public static void injectViewModel(PreviewMenuDialogFragment instance, PreviewViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectErrorHandler(PreviewMenuDialogFragment instance, DialogErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAnalytics(PreviewMenuDialogFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
