/*
 * Assigns the view model and the error handler into a StoryRemoveDialogFragment's package-private
 * fields; nothing here checks for null, so whatever is passed is stored as is.
 */
package io.fennotor.presentation.remove;

import e.b_2;

import io.fennotor.error.ErrorHandler3;

public final class StoryRemoveDialogFragment_MembersInjector implements b_2<StoryRemoveDialogFragment> {
  public static void injectViewModel(StoryRemoveDialogFragment instance,
      StoryRemoveViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(StoryRemoveDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
