package io.fennotor.data.web;

import e.d.d_2;
import h.a.a_2;
import io.fennotor.data.SessionStore;
import io.fennotor.data.user.UserRepository;

public final class ApiServiceFactory implements d_2<ApiService> {
  private final a_2<WebRepo> webRepoProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<SessionStore> sessionStoreProvider;

  public ApiServiceFactory(a_2<WebRepo> webRepoProvider, a_2<UserRepository> userRepositoryProvider, a_2<SessionStore> sessionStoreProvider) {
    this.webRepoProvider = webRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ApiService get() {
    return newApiService(webRepoProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static ApiServiceFactory create(a_2<WebRepo> webRepoProvider, a_2<UserRepository> userRepositoryProvider, a_2<SessionStore> sessionStoreProvider) {
    return new ApiServiceFactory(webRepoProvider, userRepositoryProvider, sessionStoreProvider);
  }

  public static ApiService newApiService(WebRepo webRepo, UserRepository userRepository, SessionStore sessionStore) {
    ApiService instance = new ApiService();
    instance.webRepo = webRepo;
    instance.userRepository = userRepository;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
