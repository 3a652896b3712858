/*
 * Writes five dependencies into fields of FeedTagHomeFragment. Each static method assigns one
 * field directly, so those fields must stay visible within this package.
 */
package io.fennotor.presentation.feed;

import com.bumptech.glide.k_2;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.home.HomeTabViewModel;

public final class FeedFragment_MembersInjector implements b_2<FeedTagHomeFragment> {

  /**
   * Method names and target fields differ: injectNavigator fills eventLogger, injectFragmentHelper
   * fills imagePicker, and injectErrorHandler fills requestManager.
   */
  public static void injectNavigator(FeedTagHomeFragment instance, Analytics analytics) {
    instance.eventLogger = analytics;
  }

  public static void injectFeedViewModel(FeedTagHomeFragment instance, FeedViewModel3 feedViewModel3) {
    instance.feedViewModel = feedViewModel3;
  }

  public static void injectHomeViewModel(FeedTagHomeFragment instance, HomeTabViewModel feedViewModel2) {
    instance.homeFeedViewModel = feedViewModel2;
  }

  public static void injectFragmentHelper(FeedTagHomeFragment instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  public static void injectErrorHandler(
      FeedTagHomeFragment instance, k_2 requestManager) {
    instance.requestManager = requestManager;
  }
}
