/*
 * Sets ImageUploader's package-visible errorHandler field. The static injectErrorHandler writes it
 * directly and is reused by ImageUploaderFactory, while injectMembers takes the value from the
 * provider given at construction.
 */
package io.fennotor.imagepicker;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler;

public final class ImageUploaderMembersInjector implements MembersInjector<io.fennotor.imagepicker.ImageUploader> {

  public static void injectErrorHandler(io.fennotor.imagepicker.ImageUploader instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ImageUploaderMembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ImageUploaderMembersInjector create(Provider<ErrorHandler> errorHandlerProvider) {
    return new ImageUploaderMembersInjector(errorHandlerProvider);
  }

  /**
   * Calls the provider on every injection, so each target gets whatever that provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(io.fennotor.imagepicker.ImageUploader instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
