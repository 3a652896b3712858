/*
 * Static setters that assign MediaInfiniteActivity's errorToast and viewModel fields directly,
 * with no null checks.
 */
package io.fennotor.presentation.media;

import dagger.MembersInjector;

import io.fennotor.error.ErrorToaster;

public final class MediaInfiniteActivityMembersInjector {
  public static void injectErrorHandler(MediaInfiniteActivity instance,
      ErrorToaster errorHandler) {
    instance.errorToast = errorHandler;
  }

  public static void injectMediaViewModel(MediaInfiniteActivity instance,
      StoryMediaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
