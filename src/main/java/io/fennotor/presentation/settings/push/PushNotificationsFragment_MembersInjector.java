/*
 * Writes the PushNotificationsFragment dependencies into its package-visible fields, one static
 * method per field, without checks. There is no init hook, so the fragment does its setup in
 * onActivityCreated. That method dereferences settingsViewModel and viewModel directly, so both
 * must be injected before then.
 */
package io.fennotor.presentation.settings.push;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.settings.SettingsViewModel;

public final class PushNotificationsFragment_MembersInjector
    implements b_2<PushNotificationsFragment> {
  public static void injectViewModel(
      PushNotificationsFragment instance, PushNotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettingsViewModel(
      PushNotificationsFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectErrorHandler(
      PushNotificationsFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDialogs(
      PushNotificationsFragment instance,
      DialogProgressController dialogs) {
    instance.dialogs = dialogs;
  }
}
