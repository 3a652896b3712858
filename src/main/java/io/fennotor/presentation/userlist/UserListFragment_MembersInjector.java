/*
 * Static setters that each write one dependency straight into a UserListFragment field: the list's
 * view model, the Glide RequestManager for profile images, an AmplitudeTracker, an ErrorHandler
 * and a DialogProgressController. Each call is independent and returns nothing. The fragment's
 * fields stay unset until these run.
 */
package io.fennotor.presentation.userlist;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * Writes the injected dependencies straight into UserListFragment's fields, so those fields cannot
 * be private.
 */
public final class UserListFragment_MembersInjector implements b_2<UserListFragment> {

    public static void injectViewModel(UserListFragment instance, UserListViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectRequestManager(UserListFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    /**
     * The tracker is stored in the field named session.
     */
    public static void injectSession(UserListFragment instance, AmplitudeTracker session) {
        instance.session = session;
    }

    public static void injectErrorHandler(UserListFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The progress controller is stored in the field named commonService.
     */
    public static void injectCommonService(UserListFragment instance, DialogProgressController commonService) {
        instance.commonService = commonService;
    }
}
