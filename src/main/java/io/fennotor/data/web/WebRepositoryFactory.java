package io.fennotor.data.web;

import e.d.d_2;
import h.a.a_2;
import io.fennotor.data.SessionStore;
import io.fennotor.data.user.UserRepository;

public final class WebRepositoryFactory implements d_2<WebRepository> {
  private final a_2<WebRepo> webRepoProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<SessionStore> sessionStoreProvider;

  public WebRepositoryFactory(a_2<WebRepo> webRepoProvider, a_2<UserRepository> userRepositoryProvider, a_2<SessionStore> sessionStoreProvider) {
    this.webRepoProvider = webRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public WebRepository get() {
    return newWebRepository(webRepoProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static WebRepositoryFactory create(a_2<WebRepo> webRepoProvider, a_2<UserRepository> userRepositoryProvider, a_2<SessionStore> sessionStoreProvider) {
    return new WebRepositoryFactory(webRepoProvider, userRepositoryProvider, sessionStoreProvider);
  }

  public static WebRepository newWebRepository(WebRepo webRepo, UserRepository userRepository, SessionStore sessionStore) {
    WebRepository instance = new WebRepository();
    instance.webRepo = webRepo;
    instance.userRepository = userRepository;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
