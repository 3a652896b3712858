/*
 * Builds WebRepository objects for injection: get() takes a WebRepo, a UserRepository and a
 * SessionStore from its providers, and newWebRepository assigns them to the package-private
 * fields, as WebRepository has no constructor taking them.
 */
package io.fennotor.data.web;

import e.d.d_2;
import javax.inject.Provider;
import io.fennotor.data.SessionStore;
import io.fennotor.data.user.UserRepository;

public final class WebRepositoryFactory implements d_2<WebRepository> {
  private final Provider<WebRepo> webRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public WebRepositoryFactory(Provider<WebRepo> webRepoProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    this.webRepoProvider = webRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public WebRepository get() {
    // Each call asks all three providers again, so any sharing of these objects between instances
    // comes from the providers' bindings, not from this factory.
    return newWebRepository(webRepoProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static WebRepositoryFactory create(Provider<WebRepo> webRepoProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionStore> sessionStoreProvider) {
    return new WebRepositoryFactory(webRepoProvider, userRepositoryProvider, sessionStoreProvider);
  }

  /**
   * getHeaders reads userRepository and sessionStore, and every URL getter reads webRepo, so all
   * three are set before the instance is returned.
   */
  public static WebRepository newWebRepository(WebRepo webRepo, UserRepository userRepository, SessionStore sessionStore) {
    WebRepository instance = new WebRepository();
    instance.webRepo = webRepo;
    instance.userRepository = userRepository;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
