package io.fennotor.presentation.maintab;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;

/**
 * Static setters for MainTabFragment's package-private fields. All of them must be set before
 * onViewCreated, where the tabs and the view model's observers are set up.
 */
public final class MainTabFragment_MembersInjector implements b_2<MainTabFragment> {
  public static void injectViewModel(MainTabFragment instance, MainTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(MainTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectErrorHandler(MainTabFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLifecycleHelper(MainTabFragment instance, LifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }

  public static void injectDeepLinkRouter(MainTabFragment instance, DeepLinkRouter deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  public static void injectErrorLogger(MainTabFragment instance, ErrorHandler3 errorLogger) {
    instance.errorLogger = errorLogger;
  }
}
