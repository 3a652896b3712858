/*
 * Static setters for the four externally supplied fields of SettingsNicknameFragment, each
 * assigning one field and doing nothing else. They write the fields directly, so those fields must
 * stay non-private and in this package.
 */
package io.fennotor.presentation.settings;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.analytics.Analytics;

public final class SettingsNicknameFragment_MembersInjector implements b_2<SettingsNicknameFragment> {
  public static void injectErrorHandler(SettingsNicknameFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectTracker(SettingsNicknameFragment instance, Analytics tracker) {
    instance.tracker = tracker;
  }

  public static void injectRequestManager(SettingsNicknameFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectViewModel(SettingsNicknameFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
