/*
 * Dagger factory for ImageUploader. Each get() builds a new instance with the no-argument
 * constructor, so each instance carries its own scheduler and result subject, and the error
 * handler is then set through ImageUploaderMembersInjector.
 */
package io.fennotor.imagepicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.error.ErrorHandler;

public final class ImageUploaderFactory implements Factory<io.fennotor.imagepicker.ImageUploader> {
  @Override
  public io.fennotor.imagepicker.ImageUploader get() {
    return provideInstance(errorHandlerProvider);
  }

  public static ImageUploaderFactory create(Provider<ErrorHandler> errorHandlerProvider) {
    return new ImageUploaderFactory(errorHandlerProvider);
  }

  /**
   * errorHandler is assigned only after construction, so the constructor must not use it.
   */
  public static io.fennotor.imagepicker.ImageUploader provideInstance(
      Provider<ErrorHandler> errorHandlerProvider) {
    io.fennotor.imagepicker.ImageUploader instance = new io.fennotor.imagepicker.ImageUploader();
    ImageUploaderMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ImageUploaderFactory(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }
}
