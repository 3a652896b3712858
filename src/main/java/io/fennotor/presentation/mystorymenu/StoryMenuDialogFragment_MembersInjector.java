/*
 * Static setters that assign the story menu dialog's view model, lifecycle helper and error
 * handler fields; the dialog's onCreate calls the view model, so injectViewModel must run before
 * it.
 */
package io.fennotor.presentation.mystorymenu;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;

/**
 * Assigns StoryMenuDialogFragment's package-private fields.
 */
public final class StoryMenuDialogFragment_MembersInjector implements b_2<StoryMenuDialogFragment> {

    public static void injectViewModel(StoryMenuDialogFragment instance, StoryMenuViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectLifecycleHelper(StoryMenuDialogFragment instance, LifecycleHelper lifecycleHelper) {
        instance.lifecycleHelper = lifecycleHelper;
    }

    public static void injectErrorHandler(StoryMenuDialogFragment instance, ErrorHandler3 errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
