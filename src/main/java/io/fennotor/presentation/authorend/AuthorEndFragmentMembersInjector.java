/*
 * Static setters for each of AuthorEndFragment's eight injected fields, which assign the
 * package-visible fields directly. Nothing here checks for null, and a second call simply
 * overwrites the field. viewModel, errorHandler, dialogManager and eventLogger must be set before
 * onActivityCreated, because setupViews and bindViewModel use them without null checks.
 */
package io.fennotor.presentation.authorend;

import e.b_2;

import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorViewHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeLogger;

public final class AuthorEndFragmentMembersInjector implements b_2<AuthorEndFragment> {
  public static void injectViewModel(AuthorEndFragment instance, AuthorEndViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorMessageResolver(AuthorEndFragment instance,
                                                ErrorHandler errorMessageResolver) {
    instance.errorMessageResolver = errorMessageResolver;
  }

  public static void injectErrorHandler(AuthorEndFragment instance, ErrorViewHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAnalyticsTracker(AuthorEndFragment instance,
                                            Analytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEventLogger(AuthorEndFragment instance, AmplitudeLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectDialogManager(AuthorEndFragment instance,
                                         DialogProgressController dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectRequestManager(AuthorEndFragment instance,
                                          com.bumptech.glide.k_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectNavigationHelper(AuthorEndFragment instance,
                                            LifecycleHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
