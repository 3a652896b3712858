/*
 * Builds ApiService objects for injection: get() takes a WebRepo, a UserRepository and a
 * SessionStore from its providers, and newApiService writes them into the fields ApiService
 * inherits from WebRepository, since neither class has a constructor for them.
 */
package io.fennotor.data.web;

import e.d.d_2;
import javax.inject.Provider;
import io.fennotor.data.SessionStore;
import io.fennotor.data.user.UserRepository;

public final class ApiServiceFactory implements d_2<ApiService> {
  private final Provider<WebRepo> webRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public ApiServiceFactory(Provider<WebRepo> webRepoProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    this.webRepoProvider = webRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ApiService get() {
    // The provider order matches the parameter order of newApiService; webRepo feeds every URL
    // method, while userRepository and sessionStore are read only by getHeaders.
    return newApiService(webRepoProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static ApiServiceFactory create(Provider<WebRepo> webRepoProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    return new ApiServiceFactory(webRepoProvider, userRepositoryProvider, sessionStoreProvider);
  }

  /**
   * All three fields are assigned before the instance is handed out, so the URL and header methods
   * can be called at once.
   */
  public static ApiService newApiService(WebRepo webRepo, UserRepository userRepository, SessionStore sessionStore) {
    ApiService instance = new ApiService();
    instance.webRepo = webRepo;
    instance.userRepository = userRepository;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
