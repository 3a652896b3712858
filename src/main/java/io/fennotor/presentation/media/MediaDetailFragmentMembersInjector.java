/*
 * Static setters that write dependencies straight into MediaImageFragment's fields, with no null
 * checks. The method and parameter names do not always match the field written, so check the
 * target before renaming either side.
 */
package io.fennotor.presentation.media;

import dagger.MembersInjector;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.error.ErrorToaster;
import io.fennotor.presentation.comment.CommentViewModel;

public final class MediaDetailFragmentMembersInjector {
  public static void injectCommentViewModel(MediaImageFragment instance,
      CommentViewModel commentViewModel) {
    instance.commentViewModel = commentViewModel;
  }

  public static void injectErrorHandler(MediaImageFragment instance, ErrorToaster errorHandler) {
    // The ErrorToaster passed as errorHandler is stored in the field errorToast.
    instance.errorToast = errorHandler;
  }

  public static void injectPreferences(MediaImageFragment instance,
      AmplitudeTracker amplitudeTracker) {
    // Despite the method name injectPreferences, this stores an AmplitudeTracker in the field
    // amplitudeTracker.
    instance.amplitudeTracker = amplitudeTracker;
  }

  public static void injectMediaViewModel(MediaImageFragment instance,
      StoryMediaViewModel mediaInfiniteViewModel) {
    // The StoryMediaViewModel is stored in the field mediaInfiniteViewModel.
    instance.mediaInfiniteViewModel = mediaInfiniteViewModel;
  }

  public static void injectImageLoader(MediaImageFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
