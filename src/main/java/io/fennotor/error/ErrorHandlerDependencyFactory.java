package io.fennotor.error;

import android.content.Context;

import javax.inject.Provider;

/**
 * The dependency of the error handler, which is the app context: ErrorHandlerFactory fills the
 * handler with what this gives. The user repository handed in is not needed for showing errors.
 */
public final class ErrorHandlerDependencyFactory {

  private ErrorHandlerDependencyFactory() {
  }

  public static Context create(Provider<Context> contextProvider, Provider<?> userRepositoryProvider) {
    return contextProvider.get();
  }
}
