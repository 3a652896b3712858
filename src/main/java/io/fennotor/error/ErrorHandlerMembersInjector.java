/*
 * Sets the context of an existing ErrorHandler4. injectMembers takes one Context from the provider
 * per call and passes it to the static injectContext, which ErrorHandlerFactory also calls.
 */
package io.fennotor.error;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorHandlerMembersInjector implements MembersInjector<ErrorHandler4> {
  private final Provider<Context> contextProvider;

  public ErrorHandlerMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ErrorHandler4> create(Provider<Context> contextProvider) {
    return new ErrorHandlerMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ErrorHandler4 instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ErrorHandler4 instance, Context context) {
    // This works only because the field is package-private and this class shares its package.
    instance.context = context;
  }
}
