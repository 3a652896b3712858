/*
 * Static setters copy each dependency into the matching package-visible HomeFragment field without
 * checking it. The fragment never assigns these fields itself, and its setup and observers read
 * all seven, so every setter must be called before onActivityCreated.
 */
package io.fennotor.presentation.home;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.analytics.tracking.AnalyticsTracker;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class HomeFragment_MembersInjector implements b_2<HomeFragment> {
  public static void injectErrorHandler(HomeFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAnalytics(HomeFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectTabViewModel(HomeFragment instance, HomeTabViewModel tabViewModel) {
    instance.tabViewModel = tabViewModel;
  }

  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectUserInfo(HomeFragment instance, LoginPrefs userInfo) {
    instance.userInfo = userInfo;
  }

  /**
   * navigator is the progress-dialog controller that the loading observers show and hide.
   */
  public static void injectNavigator(HomeFragment instance, DialogProgressController navigator) {
    instance.navigator = navigator;
  }

  public static void injectGlideRequestManager(HomeFragment instance,
      RequestManager glideRequestManager) {
    instance.glideRequestManager = glideRequestManager;
  }
}
