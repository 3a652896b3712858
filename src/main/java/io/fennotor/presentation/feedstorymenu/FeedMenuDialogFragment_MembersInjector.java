/*
 * Static setters that write a LoginPrefs, a DialogErrorHandler, an Analytics and a
 * FeedMenuViewModel straight into the package-visible fields of a FeedMenuDialogFragment. Each one
 * assigns a single field without checks, so a null argument leaves that field null.
 */
package io.fennotor.presentation.feedstorymenu;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.DialogErrorHandler;

public final class FeedMenuDialogFragment_MembersInjector
    implements b_2<FeedMenuDialogFragment> {

  public static void injectUser(FeedMenuDialogFragment instance, io.fennotor.data.user.LoginPrefs user) {
    instance.user = user;
  }

  public static void injectDialogErrorHandler(FeedMenuDialogFragment instance,
      DialogErrorHandler dialogErrorHandler) {
    instance.dialogErrorHandler = dialogErrorHandler;
  }

  public static void injectAnalytics(FeedMenuDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModel(FeedMenuDialogFragment instance, FeedMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
