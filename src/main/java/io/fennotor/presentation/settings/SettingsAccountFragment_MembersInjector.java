/*
 * Static setters that write an error handler, an Analytics instance and a SettingsViewModel into
 * package-visible fields of a SettingsAccountFragment, one plain assignment per call.
 */
package io.fennotor.presentation.settings;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;

public final class SettingsAccountFragment_MembersInjector implements
    b_2<SettingsAccountFragment> {
  public static void injectErrorHandler(SettingsAccountFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the Analytics argument in the fragment's analytics field.
   */
  public static void injectNavigator(SettingsAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModel(SettingsAccountFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
