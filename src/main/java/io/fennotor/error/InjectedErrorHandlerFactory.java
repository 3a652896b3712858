/*
 * Dagger factory that creates a new InjectedErrorHandler on each get() and has the members
 * injector fill its fields before handing it out. The injector is fetched from its provider again
 * on every call.
 */
package io.fennotor.error;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds an InjectedErrorHandler and lets the members injector fill in its context.
 */
public final class InjectedErrorHandlerFactory implements Factory<InjectedErrorHandler> {
  private final Provider<? extends MembersInjector<? super InjectedErrorHandler>> membersInjector;

  public InjectedErrorHandlerFactory(
      Provider<? extends MembersInjector<? super InjectedErrorHandler>> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static InjectedErrorHandlerFactory create(
      Provider<? extends MembersInjector<? super InjectedErrorHandler>> membersInjector) {
    return new InjectedErrorHandlerFactory(membersInjector);
  }

  @Override
  public InjectedErrorHandler get() {
    InjectedErrorHandler instance = new InjectedErrorHandler();
    // Without this step context stays null, and ErrorHandler.handle only logs errors without
    // showing anything.
    membersInjector.get().injectMembers(instance);
    return instance;
  }
}
