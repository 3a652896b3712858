package io.fennotor.login;

import android.content.Context;

import e.b_2;

import h.a.a_2;

/**
 * Fills the package-private appContext field of SnsAuthManager.
 */
public final class SnsAuthManagerMembersInjector implements b_2<SnsAuthManager> {
  private final a_2<Context> contextProvider;

  public SnsAuthManagerMembersInjector(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static b_2<SnsAuthManager> create(a_2<Context> contextProvider) {
    return new SnsAuthManagerMembersInjector(contextProvider);
  }

  @Override
  public void a(SnsAuthManager instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static, so that SnsAuthManagerFactory can set the same field without making an injector.
   */
  public static void injectContext(SnsAuthManager instance, Context context) {
    instance.appContext = context;
  }
}
