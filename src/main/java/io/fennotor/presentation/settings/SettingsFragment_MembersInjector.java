/*
 * Static setters that fill the package-visible fields of a SettingsFragment: error handler,
 * Analytics, progress dialog controller, lifecycle helper and view model. Each method is a single
 * assignment with no null check, so a field stays unset if its setter is never called.
 */
package io.fennotor.presentation.settings;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class SettingsFragment_MembersInjector implements
    b_2<SettingsFragment> {
  public static void injectErrorHandler(SettingsFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The Analytics argument goes into the analytics field.
   */
  public static void injectNavigator(SettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The DialogProgressController is stored as progressController.
   */
  public static void injectCommon(SettingsFragment instance, DialogProgressController common) {
    instance.progressController = common;
  }

  /**
   * The LifecycleHelper is stored as lifecycleHelper.
   */
  public static void injectEvents(SettingsFragment instance, LifecycleHelper events) {
    instance.lifecycleHelper = events;
  }

  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
