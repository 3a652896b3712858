/*
 * Builds LoginPrefs for injection: get() takes a Context from the provider and passes it to
 * newLoginPrefs, so each get() call yields a new LoginPrefs rather than a shared one.
 */
package io.fennotor.data.user;

import android.content.Context;
import e.d.d_2;
import javax.inject.Provider;

public final class LoginPrefsFactory implements d_2<LoginPrefs> {
  private final Provider<Context> contextProvider;

  public LoginPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPrefs get() {
    return newLoginPrefs(contextProvider.get());
  }

  public static LoginPrefsFactory create(Provider<Context> contextProvider) {
    return new LoginPrefsFactory(contextProvider);
  }

  public static LoginPrefs newLoginPrefs(Context context) {
    return new LoginPrefs(context);
  }
}
