/*
 * Assigns each dependency field of ActorEditingDialogFragment by a direct write, one static method
 * per field, which is why those fields are package-visible and not private. The view model, error
 * handler, analytics, cropper, picker, Glide request manager and lifecycle helper all arrive this
 * way.
 */
package io.fennotor.presentation.actorediting;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;

public final class ActorEditingDialogFragment_MembersInjector implements b_2<ActorEditingDialogFragment> {
  public static void injectViewModel(ActorEditingDialogFragment instance,
      ActorEditingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(ActorEditingDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAnalytics(ActorEditingDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageCropper(ActorEditingDialogFragment instance,
      ImageCropper imageCropper) {
    instance.imageCropper = imageCropper;
  }

  public static void injectImagePicker(ActorEditingDialogFragment instance,
      ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  public static void injectGlideRequests(ActorEditingDialogFragment instance,
      RequestManager glideRequests) {
    instance.glideRequests = glideRequests;
  }

  public static void injectLifecycleHelper(ActorEditingDialogFragment instance,
      LifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }
}
