/*
 * Static setters that each write one dependency straight into a field of a MyStoryFragment. They
 * assign fields directly, so those fields must be visible within this package. Nothing here fixes
 * the order of the calls or checks any argument for null.
 */
package io.fennotor.presentation.mystory;

import com.bumptech.glide.k_2;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorLogger;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.feed.MyPageFeedListViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.readstory.ReadStoryViewModel;

public final class MyStoryFragment_MembersInjector implements b_2<MyStoryFragment> {
  public static void injectErrorHandler(MyStoryFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectErrorLogger(MyStoryFragment instance, ErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }

  /**
   * Fills the fragment's analytics field with the given Analytics object.
   */
  public static void injectBinder(MyStoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This setter and the next fill the two feed view model fields, which MyStoryViewModelProviders
   * scopes to whatever fragment is passed to it.
   */
  public static void injectFeedViewModel(MyStoryFragment instance,
      MyPageFeedViewModel feedViewModel) {
    instance.feedViewModel = feedViewModel;
  }

  public static void injectFeedListViewModel(MyStoryFragment instance,
      MyPageFeedListViewModel feedListViewModel) {
    instance.feedListViewModel = feedListViewModel;
  }

  public static void injectListViewModel(MyStoryFragment instance,
      MyStoryListViewModel listViewModel) {
    instance.listViewModel = listViewModel;
  }

  public static void injectViewModel(MyStoryFragment instance, MyStoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the DialogProgressController in the progressController field.
   */
  public static void injectStateHolder(MyStoryFragment instance,
      DialogProgressController progressController) {
    instance.progressController = progressController;
  }

  /**
   * The storyReader field takes a ReadStoryViewModel.
   */
  public static void injectStoryReader(MyStoryFragment instance, ReadStoryViewModel storyReader) {
    instance.storyReader = storyReader;
  }

  /**
   * Holds the same glide object type that MyStoryAdapter takes in its constructor.
   */
  public static void injectGlide(MyStoryFragment instance, k_2 glide) {
    instance.glide = glide;
  }

  public static void injectPageTracker(MyStoryFragment instance, LifecycleHelper pageTracker) {
    instance.pageTracker = pageTracker;
  }
}
