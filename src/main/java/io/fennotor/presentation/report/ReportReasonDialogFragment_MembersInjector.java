/*
 * Static setters that write a FeedbackNotifier, an ErrorHandler3 and a ReportViewModel straight
 * into the package-visible fields of a ReportReasonDialogFragment. injectNavigator stores its
 * argument in resultNotifier, and each setter assigns whatever it receives, null included.
 */
package io.fennotor.presentation.report;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.feedback.FeedbackNotifier;

public final class ReportReasonDialogFragment_MembersInjector implements b_2<ReportReasonDialogFragment> {
    public static void injectNavigator(ReportReasonDialogFragment instance, FeedbackNotifier resultNotifier) {
        instance.resultNotifier = resultNotifier;
    }

    public static void injectErrorHandler(ReportReasonDialogFragment instance, ErrorHandler3 errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectViewModel(ReportReasonDialogFragment instance, ReportViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
