/*
 * Static setters that assign the remove dialog's moment view model and error handler fields
 * directly; the private constructor leaves the class usable only through these two methods.
 */
package io.fennotor.presentation.moment.dialog;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.moment.MomentViewModel2;

/**
 * Member setters of MomentRemoveDialogFragment, called by the component's remove subcomponent.
 */
public final class MomentRemoveDialogFragmentInjector {

    private MomentRemoveDialogFragmentInjector() {
    }

    public static void injectViewModel(MomentRemoveDialogFragment instance, MomentViewModel2 viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectErrorHandler(MomentRemoveDialogFragment instance, ErrorHandler3 errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
