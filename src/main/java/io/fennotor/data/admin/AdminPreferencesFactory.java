package io.fennotor.data.admin;

import android.content.Context;

import e.d.d_2;

import h.a.a_2;

public final class AdminPreferencesFactory implements d_2<AdminPreferences> {
  private final a_2<Context> contextProvider;

  public AdminPreferencesFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminPreferences get() {
    return newInstance(contextProvider);
  }

  public static AdminPreferencesFactory create(a_2<Context> contextProvider) {
    return new AdminPreferencesFactory(contextProvider);
  }

  /**
   * A new AdminPreferences is built for every call from whatever Context the provider supplies.
   */
  public static AdminPreferences newInstance(a_2<Context> contextProvider) {
    return new AdminPreferences(contextProvider.get());
  }
}
