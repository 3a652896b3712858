/*
 * Builds an AdminPreferences from a Context taken from the held Provider. Each get call constructs
 * a new AdminPreferences, so instances are not shared.
 */
package io.fennotor.data.admin;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class AdminPreferencesFactory implements d_2<AdminPreferences> {
  private final Provider<Context> contextProvider;

  public AdminPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminPreferences get() {
    return newInstance(contextProvider);
  }

  /**
   * create only stores the provider; no Context is requested until get or newInstance runs.
   */
  public static AdminPreferencesFactory create(Provider<Context> contextProvider) {
    return new AdminPreferencesFactory(contextProvider);
  }

  public static AdminPreferences newInstance(Provider<Context> contextProvider) {
    return new AdminPreferences(contextProvider.get());
  }
}
