package io.fennotor.data.user;

import android.content.Context;
import e.d.d_2;
import h.a.a_2;

public final class LoginPrefsFactory implements d_2<LoginPrefs> {
  private final a_2<Context> contextProvider;

  public LoginPrefsFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPrefs get() {
    return newLoginPrefs(contextProvider.get());
  }

  public static LoginPrefsFactory create(a_2<Context> contextProvider) {
    return new LoginPrefsFactory(contextProvider);
  }

  public static LoginPrefs newLoginPrefs(Context context) {
    return new LoginPrefs(context);
  }
}
