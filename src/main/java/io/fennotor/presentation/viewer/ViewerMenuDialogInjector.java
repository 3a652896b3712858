/*
 * Static setters that store a TalkViewerMenuDialogFragment's dependencies in its fields; each is
 * independent of the others and keeps its argument as given, null included.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorReporter;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;

public final class ViewerMenuDialogInjector implements b_2<TalkViewerMenuDialogFragment> {
  public static void injectUserSession(TalkViewerMenuDialogFragment object, LoginPrefs userSession) {
    object.userSession = userSession;
  }

  public static void injectErrorHandler(TalkViewerMenuDialogFragment object, ErrorReporter errorHandler) {
    // The field errorHandler holds an ErrorReporter here, not an ErrorHandler as in the fragment
    // injectors.
    object.errorHandler = errorHandler;
  }

  public static void injectAnalytics(TalkViewerMenuDialogFragment object, Analytics analytics) {
    object.analytics = analytics;
  }

  public static void injectMenuHelper(TalkViewerMenuDialogFragment object, FeedMenuViewModel menuHelper) {
    object.menuHelper = menuHelper;
  }

  public static void injectViewerHelper(TalkViewerMenuDialogFragment object, TalkViewerViewModel viewerHelper) {
    // viewerHelper keeps the TalkViewerViewModel, and controller below keeps the
    // StoryViewerViewModel.
    object.viewerHelper = viewerHelper;
  }

  public static void injectController(TalkViewerMenuDialogFragment object, StoryViewerViewModel controller) {
    object.controller = controller;
  }
}
