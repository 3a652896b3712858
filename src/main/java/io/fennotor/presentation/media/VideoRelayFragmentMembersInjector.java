/*
 * Static setters that write dependencies straight into MediaInfiniteFragment's fields, with no
 * null checks. Several method names do not match what they store, so follow the field named in
 * each body.
 */
package io.fennotor.presentation.media;

import dagger.MembersInjector;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.error.ErrorToaster;
import io.fennotor.presentation.comment.CommentViewModel;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class VideoRelayFragmentMembersInjector {
  public static void injectCommentViewModel(MediaInfiniteFragment instance,
      CommentViewModel commentViewModel) {
    instance.commentViewModel = commentViewModel;
  }

  public static void injectErrorHandler(MediaInfiniteFragment instance,
      ErrorToaster errorHandler) {
    instance.errorToast = errorHandler;
  }

  public static void injectPreferences(MediaInfiniteFragment instance,
      AmplitudeTracker amplitudeTracker) {
    // Despite the method name injectPreferences, this stores an AmplitudeTracker in the field
    // amplitude.
    instance.amplitude = amplitudeTracker;
  }

  public static void injectMediaViewModel(MediaInfiniteFragment instance,
      StoryMediaViewModel mediaViewModel) {
    instance.mediaViewModel = mediaViewModel;
  }

  public static void injectNavigator(MediaInfiniteFragment instance,
      DialogProgressController progressDialog) {
    // Despite the method name injectNavigator, this stores a DialogProgressController in the field
    // progressDialog.
    instance.progressDialog = progressDialog;
  }

  public static void injectImageLoader(MediaInfiniteFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectRelayViewModel(MediaInfiniteFragment instance,
      VideoHomeViewModel videoHomeViewModel) {
    // The VideoHomeViewModel is stored in the field videoHomeViewModel.
    instance.videoHomeViewModel = videoHomeViewModel;
  }
}
