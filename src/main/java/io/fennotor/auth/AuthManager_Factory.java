package io.fennotor.auth;

import dagger.internal.Factory;

import io.fennotor.data.user.UserSource;

import javax.inject.Provider;

/**
 * Builds the AuthManager over the shared user source. Each get() makes a new manager, but all of
 * them share the one provider the user source keeps.
 */
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<? extends UserSource> userSourceProvider;

  public AuthManager_Factory(Provider<? extends UserSource> userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public AuthManager get() {
    return newInstance(userSourceProvider.get());
  }

  public static AuthManager_Factory create(Provider<? extends UserSource> userSourceProvider) {
    return new AuthManager_Factory(userSourceProvider);
  }

  public static AuthManager newInstance(UserSource userSource) {
    return new AuthManager(userSource);
  }
}
