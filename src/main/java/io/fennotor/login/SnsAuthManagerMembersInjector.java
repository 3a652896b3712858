/*
 * Sets the package-private appContext field of an SnsAuthManager from a context provider. This is
 * done either on an existing instance or through the static helper that the factory also calls.
 */
package io.fennotor.login;

import android.content.Context;

import e.b_2;

import javax.inject.Provider;

public final class SnsAuthManagerMembersInjector implements b_2<SnsAuthManager> {
  private final Provider<Context> contextProvider;

  public SnsAuthManagerMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static b_2<SnsAuthManager> create(Provider<Context> contextProvider) {
    return new SnsAuthManagerMembersInjector(contextProvider);
  }

  @Override
  public void a(SnsAuthManager instance) {
    // The context is fetched from the provider at injection time, not when the injector is built.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(SnsAuthManager instance, Context context) {
    instance.appContext = context;
  }
}
