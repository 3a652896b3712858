/*
 * Writes injected dependencies straight into NotiFragment's fields through static methods, one
 * method per field. This only compiles because those fields are visible from this package.
 */
package io.fennotor.presentation.noti;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class NotiFragment_MembersInjector implements b_2<NotiFragment> {

    /**
     * The AmplitudeTracker goes into the field named session; further down, pagingHelper likewise
     * receives a DialogProgressController.
     */
    public static void injectSession(NotiFragment instance, AmplitudeTracker session) {
        instance.session = session;
    }

    public static void injectErrorHandler(NotiFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectViewModel(NotiFragment instance, NotiViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPagingHelper(NotiFragment instance, DialogProgressController pagingHelper) {
        instance.pagingHelper = pagingHelper;
    }

    public static void injectRequestManager(NotiFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
