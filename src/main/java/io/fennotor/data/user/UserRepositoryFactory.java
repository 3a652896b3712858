package io.fennotor.data.user;

import e.d.d_2;
import javax.inject.Provider;

/**
 * One call builds one UserRepository; the component keeps it as a singleton, since every repository that reads the session must see the same one.
 */
public final class UserRepositoryFactory implements d_2<UserRepository> {
  private final Provider<LoginPrefs> loginPrefsProvider;

  public UserRepositoryFactory(Provider<LoginPrefs> loginPrefsProvider) {
    this.loginPrefsProvider = loginPrefsProvider;
  }

  @Override
  public UserRepository get() {
    return newUserRepository(loginPrefsProvider.get());
  }

  public static UserRepositoryFactory create(Provider<LoginPrefs> loginPrefsProvider) {
    return new UserRepositoryFactory(loginPrefsProvider);
  }

  public static UserRepository newUserRepository(LoginPrefs loginPrefs) {
    UserRepository instance = new UserRepository();
    instance.loginPrefs = loginPrefs;
    // Reads the saved account back, so it must follow the assignment.
    instance.initialize();
    return instance;
  }
}
