package io.fennotor.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the ErrorHandler2 on the context of the app's ErrorHandler, so both show their messages
 * the same way.
 */
public final class ErrorHandler2Factory implements Factory<ErrorHandler2> {
  private final Provider<? extends ErrorHandler4> errorHandlerProvider;

  public ErrorHandler2Factory(Provider<? extends ErrorHandler4> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ErrorHandler2Factory create(Provider<? extends ErrorHandler4> errorHandlerProvider) {
    return new ErrorHandler2Factory(errorHandlerProvider);
  }

  @Override
  public ErrorHandler2 get() {
    return new ErrorHandler2(errorHandlerProvider.get().context);
  }
}
