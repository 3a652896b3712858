/*
 * Static setters assigning an error handler, an Analytics instance and a SettingsViewModel to
 * package-visible fields of a SettingsInfoFragment, one field per call.
 */
package io.fennotor.presentation.settings;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;

public final class SettingsInfoFragment_MembersInjector implements
    b_2<SettingsInfoFragment> {
  public static void injectErrorHandler(SettingsInfoFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Here the Analytics instance is stored in the field named tracker.
   */
  public static void injectNavigator(SettingsInfoFragment instance, Analytics tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(SettingsInfoFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
