/*
 * Static setters that assign the emotion chooser dialog's view model and error handler fields
 * directly; the private constructor keeps the class from being instantiated, so it is used only
 * through these two methods.
 */
package io.fennotor.presentation.moment.dialog;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.moment.MomentViewModel2;

/**
 * Member setters of EmotionChooserDialogFragment, called by the component's emotion chooser
 * subcomponent.
 */
public final class EmotionChooserDialogFragmentInjector {

    private EmotionChooserDialogFragmentInjector() {
    }

    public static void injectViewModel(EmotionChooserDialogFragment instance, MomentViewModel2 viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectErrorHandler(EmotionChooserDialogFragment instance, ErrorHandler3 errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
