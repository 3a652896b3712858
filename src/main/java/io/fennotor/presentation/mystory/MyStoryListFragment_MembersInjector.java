/*
 * Static setters that each write one dependency straight into a package-visible field of a
 * MyStoryListFragment. They neither order the calls nor check any argument.
 */
package io.fennotor.presentation.mystory;

import com.bumptech.glide.k_2;

import e.b_2;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;

public final class MyStoryListFragment_MembersInjector implements b_2<MyStoryListFragment> {
  public static void injectErrorHandler(MyStoryListFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Fills the amplitude field with the AmplitudeTracker.
   */
  public static void injectListState(MyStoryListFragment instance, AmplitudeTracker amplitude) {
    instance.amplitude = amplitude;
  }

  public static void injectListViewModel(MyStoryListFragment instance,
      MyStoryListViewModel listViewModel) {
    instance.listViewModel = listViewModel;
  }

  /**
   * Holds the same glide object type that MyStoryAdapter takes in its constructor.
   */
  public static void injectGlide(MyStoryListFragment instance, k_2 glide) {
    instance.glide = glide;
  }

  public static void injectPageTracker(MyStoryListFragment instance, LifecycleHelper pageTracker) {
    instance.pageTracker = pageTracker;
  }
}
