package io.fennotor.data.author;

import android.content.Context;

import e.d.d_2;

import h.a.a_2;

public final class AuthorPreferencesFactory implements d_2<AuthorPreferences> {
  private final a_2<Context> contextProvider;

  public AuthorPreferencesFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call creates a new AuthorPreferences. All of them read and write the same "author"
   * preferences file.
   */
  @Override
  public AuthorPreferences get() {
    return provideAuthorPreferences(contextProvider);
  }

  public static AuthorPreferencesFactory create(a_2<Context> contextProvider) {
    return new AuthorPreferencesFactory(contextProvider);
  }

  /**
   * A fresh Context is taken from the provider each time, and nothing is cached in this factory.
   */
  public static AuthorPreferences provideAuthorPreferences(a_2<Context> contextProvider) {
    return new AuthorPreferences(contextProvider.get());
  }
}
