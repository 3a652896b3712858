/*
 * Builds a UserRepository2 for injection. get() takes one UserApi, UserRepository and SessionStore
 * from the providers, and newUserRepository2 assigns them to the fields of a new instance. Unlike
 * UserRepositoryFactory there is no initialize step, so the instance is ready once the three
 * fields are set.
 */
package io.fennotor.data.user;

import e.d.d_2;
import javax.inject.Provider;
import io.fennotor.data.SessionStore;

public final class UserRepository2Factory implements d_2<UserRepository2> {
  private final Provider<UserApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public UserRepository2Factory(Provider<UserApi> apiProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public UserRepository2 get() {
    return newUserRepository2(apiProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static UserRepository2Factory create(Provider<UserApi> apiProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    return new UserRepository2Factory(apiProvider, userRepositoryProvider, sessionStoreProvider);
  }

  public static UserRepository2 newUserRepository2(UserApi api, UserRepository userRepository, SessionStore sessionStore) {
    UserRepository2 instance = new UserRepository2();
    instance.api = api;
    // login and verify write the session into this UserRepository, so readers see a sign-in only
    // if they hold this same instance.
    instance.userRepository = userRepository;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
