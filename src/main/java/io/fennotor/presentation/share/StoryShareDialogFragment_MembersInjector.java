/*
 * Static setters that assign an ErrorHandler3 and a StoryShareViewModel to the fragment's fields.
 * Those fields must stay visible within the package for these assignments to compile.
 */
package io.fennotor.presentation.share;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler3;

public final class StoryShareDialogFragment_MembersInjector {
  public static void injectErrorHandler(StoryShareDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModel(StoryShareDialogFragment instance, StoryShareViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
