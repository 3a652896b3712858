/*
 * Dependency-injection factory that builds a new SnsAuthManager on each get call and sets its
 * appContext from the context provider at that moment.
 */
package io.fennotor.login;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class SnsAuthManagerFactory implements d_2<SnsAuthManager> {
  private final Provider<Context> contextProvider;

  public SnsAuthManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SnsAuthManager get() {
    return newInstance(contextProvider);
  }

  public static SnsAuthManagerFactory create(Provider<Context> contextProvider) {
    return new SnsAuthManagerFactory(contextProvider);
  }

  public static SnsAuthManager newInstance(Provider<Context> contextProvider) {
    SnsAuthManager instance = new SnsAuthManager();
    // appContext must be set here because switchProvider passes it to most provider constructors.
    SnsAuthManagerMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
