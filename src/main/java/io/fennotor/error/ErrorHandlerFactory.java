/*
 * Creates ErrorHandler4 instances for injection. Each get() builds a new handler with the no-arg
 * constructor, then fills its context with whatever the provider returns at that call, using the
 * injectContext helper it shares with ErrorHandlerMembersInjector.
 */
package io.fennotor.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler4> {
  private final Provider<Context> provider;

  public ErrorHandlerFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public ErrorHandler4 get() {
    return newInstance(provider);
  }

  public static ErrorHandlerFactory create(Provider<Context> provider) {
    return new ErrorHandlerFactory(provider);
  }

  public static ErrorHandler4 newInstance(Provider<Context> provider) {
    ErrorHandler4 instance = new ErrorHandler4();
    ErrorHandlerMembersInjector.injectContext(instance, provider.get());
    return instance;
  }
}
