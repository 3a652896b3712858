/*
 * Static setters that write dependencies into a TalkBlogViewerFragment's fields, one field per
 * method. Each method is independent, so they can run in any order. Each stores its argument as
 * given, null included, and overwrites any earlier value. Several field names differ from the
 * method and parameter names, so follow the assigned field, not the method name, when tracing
 * where a value is used.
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

public final class BlogViewerFragmentInjector implements b_2<TalkBlogViewerFragment> {
  public static void injectAuthorRepository(TalkBlogViewerFragment object, AuthorPreferences authorRepository) {
    object.authorSession = authorRepository;
  }

  public static void injectCommonEventHandler(TalkBlogViewerFragment object, DialogProgressController commonEventHandler) {
    object.dialogController = commonEventHandler;
  }

  public static void injectErrorHandler(TalkBlogViewerFragment object, ErrorHandler errorHandler) {
    object.errorHandler = errorHandler;
  }

  public static void injectErrorReporter(TalkBlogViewerFragment object, ErrorReporter errorReporter) {
    // The ErrorReporter goes into networkErrorHandler, separate from errorHandler, which holds the
    // ErrorHandler.
    object.networkErrorHandler = errorReporter;
  }

  public static void injectScreenLogger(TalkBlogViewerFragment object, Analytics screenLogger) {
    object.screenLogger = screenLogger;
  }

  public static void injectStoryMenuController(TalkBlogViewerFragment object, FeedMenuViewModel storyMenuController) {
    object.feedMenu = storyMenuController;
  }

  public static void injectActionSubscriber(TalkBlogViewerFragment object, EventTracker actionSubscriber) {
    object.eventTracker = actionSubscriber;
  }

  public static void injectUserRepository(TalkBlogViewerFragment object, LoginPrefs userRepository) {
    object.userSession = userRepository;
  }

  public static void injectImageLoader(TalkBlogViewerFragment object, com.bumptech.glide.k_2 imageLoader) {
    object.requestManager = imageLoader;
  }

  public static void injectLifecycleHelper(TalkBlogViewerFragment object, LifecycleHelper lifecycleHelper) {
    // The LifecycleHelper goes into the fragment's adsManager field, so code reading adsManager
    // gets this value.
    object.adsManager = lifecycleHelper;
  }

  public static void injectEventBus(TalkBlogViewerFragment object, com.tbruyelle.rxpermissions2.RxPermissions eventBus) {
    // The RxPermissions instance is stored in eventBus, so that field holds an RxPermissions
    // object whatever its name suggests.
    object.eventBus = eventBus;
  }

  public static void injectBlogViewModel(TalkBlogViewerFragment object, TalkViewerViewModel blogViewModel) {
    object.talkViewModel = blogViewModel;
  }

  public static void injectViewerViewModel(TalkBlogViewerFragment object, StoryViewerViewModel viewerViewModel) {
    // The StoryViewerViewModel is kept in talkRepository, while talkViewModel holds the
    // TalkViewerViewModel; the two fields carry different view model types.
    object.talkRepository = viewerViewModel;
  }
}
