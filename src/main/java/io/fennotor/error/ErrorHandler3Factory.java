package io.fennotor.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the ErrorHandler3 the screens with a view take. The graph also hands in the
 * ErrorHandler2 and the injected handler; they are the same handler under other names, so the
 * context is all the new one needs.
 */
public final class ErrorHandler3Factory implements Factory<DialogErrorHandler> {
  private final Provider<Context> contextProvider;

  public ErrorHandler3Factory(Provider<Context> contextProvider, Provider<?> errorHandler2Provider,
      Provider<?> injectedErrorHandlerProvider) {
    this.contextProvider = contextProvider;
  }

  public static ErrorHandler3Factory create(Provider<Context> contextProvider,
      Provider<?> errorHandler2Provider, Provider<?> injectedErrorHandlerProvider) {
    return new ErrorHandler3Factory(contextProvider, errorHandler2Provider, injectedErrorHandlerProvider);
  }

  @Override
  public DialogErrorHandler get() {
    // The most derived of the handlers, so the one instance fits every screen's slot.
    return new DialogErrorHandler(contextProvider.get());

  }
}
