/*
 * Static setters that fill a TalkViewerFragment's fields, one per method, with no required order.
 * Each assignment keeps its argument as given, null included, and replaces any earlier value.
 * Field names often differ from the parameter types, so a value's type is the surer guide when
 * tracing it.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.tracking.EventTracker;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorReporter;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.feedstorymenu.FeedMenuViewModel;

public final class ViewerFragmentInjector implements b_2<TalkViewerFragment> {
  public static void injectAuthorSeqStore(TalkViewerFragment object, AuthorPreferences authorSeqStore) {
    object.authorSeqStore = authorSeqStore;
  }

  public static void injectDialogController(TalkViewerFragment object, DialogProgressController dialogController) {
    object.dialogController = dialogController;
  }

  public static void injectErrorHandler(TalkViewerFragment object, ErrorHandler errorHandler) {
    object.errorHandler = errorHandler;
  }

  public static void injectErrorMessenger(TalkViewerFragment object, ErrorReporter errorMessenger) {
    // The ErrorReporter goes into errorMessenger, kept apart from errorHandler, which holds the
    // ErrorHandler.
    object.errorMessenger = errorMessenger;
  }

  public static void injectAnalytics(TalkViewerFragment object, Analytics analytics) {
    object.analytics = analytics;
  }

  public static void injectRecommendManager(TalkViewerFragment object, FeedMenuViewModel recommendManager) {
    // The FeedMenuViewModel is stored in recommendManager.
    object.recommendManager = recommendManager;
  }

  public static void injectEventTracker(TalkViewerFragment object, EventTracker eventTracker) {
    object.eventTracker = eventTracker;
  }

  public static void injectUserSeqStore(TalkViewerFragment object, LoginPrefs userSeqStore) {
    object.userSeqStore = userSeqStore;
  }

  public static void injectRequestManager(TalkViewerFragment object, com.bumptech.glide.k_2 requestManager) {
    object.requestManager = requestManager;
  }

  public static void injectViewModel(TalkViewerFragment object, LifecycleHelper viewModel) {
    // The parameter is named viewModel but is a LifecycleHelper, and it is stored in
    // lifecycleHelper.
    object.lifecycleHelper = viewModel;
  }

  public static void injectMediaDownloader(TalkViewerFragment object, com.tbruyelle.rxpermissions2.RxPermissions mediaDownloader) {
    // The RxPermissions instance named mediaDownloader ends up in permissions.
    object.permissions = mediaDownloader;
  }

  public static void injectTalkViewModel(TalkViewerFragment object, TalkViewerViewModel talkViewModel) {
    object.talkViewModel = talkViewModel;
  }

  public static void injectStoryViewModel(TalkViewerFragment object, StoryViewerViewModel storyViewModel) {
    // Holds the StoryViewerViewModel next to talkViewModel's TalkViewerViewModel, so the fragment
    // gets both view model types.
    object.storyViewModel = storyViewModel;
  }
}
