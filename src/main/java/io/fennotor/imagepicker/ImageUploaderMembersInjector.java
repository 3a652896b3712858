package io.fennotor.imagepicker;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler;

public final class ImageUploaderMembersInjector implements MembersInjector<io.fennotor.imagepicker.ImageUploader> {

  public static void injectErrorHandler(io.fennotor.imagepicker.ImageUploader instance,
      ErrorHandler errorHandler) {
    // Plain field write; errorHandler must stay non-private and in this package.
    instance.errorHandler = errorHandler;
  }
}
