/*
 * Supplies AuthorPreferences by constructing one from the Context its provider yields, so every
 * get() gives a new instance; unlike the DAO and API factories there is no checkNotNull step,
 * since a constructor cannot return null.
 */
package io.fennotor.data.author;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class AuthorPreferencesFactory implements d_2<AuthorPreferences> {
  private final Provider<Context> contextProvider;

  public AuthorPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorPreferences get() {
    return provideAuthorPreferences(contextProvider);
  }

  public static AuthorPreferencesFactory create(Provider<Context> contextProvider) {
    return new AuthorPreferencesFactory(contextProvider);
  }

  public static AuthorPreferences provideAuthorPreferences(Provider<Context> contextProvider) {
    return new AuthorPreferences(contextProvider.get());
  }
}
