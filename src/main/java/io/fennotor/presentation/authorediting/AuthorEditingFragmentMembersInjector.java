/*
 * Static setters that write each dependency straight into AuthorEditingFragment's package-private
 * fields, which works only because both classes share this package.
 */
package io.fennotor.presentation.authorediting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;

public final class AuthorEditingFragmentMembersInjector implements e.b_2<AuthorEditingFragment> {
  /**
   * viewModel must be set before onActivityCreated, since setupViews reads it at once.
   */
  public static void injectViewModel(AuthorEditingFragment instance, AuthorEditingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(AuthorEditingFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The Analytics instance goes into the field named appState.
   */
  public static void injectAppState(AuthorEditingFragment instance, Analytics appState) {
    instance.appState = appState;
  }

  /**
   * The ImageCropper goes into the field named activityResults.
   */
  public static void injectActivityResults(AuthorEditingFragment instance,
      ImageCropper activityResults) {
    instance.activityResults = activityResults;
  }

  public static void injectImagePicker(AuthorEditingFragment instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  public static void injectGlideRequests(AuthorEditingFragment instance,
      RequestManager glideRequests) {
    instance.glideRequests = glideRequests;
  }

  /**
   * Stores the LifecycleHelper in schedulerProvider, whose clickTransformer setupViews uses.
   */
  public static void injectSchedulers(AuthorEditingFragment instance, LifecycleHelper schedulers) {
    instance.schedulerProvider = schedulers;
  }
}
