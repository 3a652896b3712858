/*
 * Writes injected dependencies into three fields of the tag story home fragment: its view model,
 * its error handler and its progress controller.
 */
package io.fennotor.presentation.feed.feedtag;

import e.b_2;

import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class FeedTagStoryHomeFragment_MembersInjector implements b_2<FeedTagStoryHomeFragment> {
  public static void injectViewModel(FeedTagStoryHomeFragment instance,
      FeedTagStoryViewModel vm) {
    instance.viewModel = vm;
  }

  public static void injectErrorHandler(FeedTagStoryHomeFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The DialogProgressController argument is stored in the progressController field.
   */
  public static void injectPresenter(FeedTagStoryHomeFragment instance,
      DialogProgressController presenter) {
    instance.progressController = presenter;
  }
}
