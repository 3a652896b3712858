package io.fennotor.data.user;

import e.d.d_2;
import h.a.a_2;
import io.fennotor.data.SessionStore;

public final class UserRepository2Factory implements d_2<UserRepository2> {
  private final a_2<UserApi> apiProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<SessionStore> sessionStoreProvider;

  public UserRepository2Factory(a_2<UserApi> apiProvider, a_2<UserRepository> userRepositoryProvider, a_2<SessionStore> sessionStoreProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public UserRepository2 get() {
    return newUserRepository2(apiProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static UserRepository2Factory create(a_2<UserApi> apiProvider, a_2<UserRepository> userRepositoryProvider, a_2<SessionStore> sessionStoreProvider) {
    return new UserRepository2Factory(apiProvider, userRepositoryProvider, sessionStoreProvider);
  }

  public static UserRepository2 newUserRepository2(UserApi api, UserRepository userRepository, SessionStore sessionStore) {
    UserRepository2 instance = new UserRepository2();
    instance.api = api;
    instance.userRepository = userRepository;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
