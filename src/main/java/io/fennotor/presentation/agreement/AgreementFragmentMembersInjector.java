/*
 * Static setters that assign the view model and error handler to AgreementFragment and the view
 * model to AgreementDialogFragment, overloaded on the fragment type.
 */
package io.fennotor.presentation.agreement;

import io.fennotor.error.ErrorHandler;

/**
 * Sets the injected fields of the agreement screens.
 */
public final class AgreementFragmentMembersInjector {
    private AgreementFragmentMembersInjector() {
    }

    public static void injectPresenter(AgreementFragment instance, AgreementViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Only AgreementFragment takes an ErrorHandler; the dialog form observes no error events.
     */
    public static void injectErrorHandler(AgreementFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectPresenter(AgreementDialogFragment instance, AgreementViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
