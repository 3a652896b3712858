/*
 * Builds a SessionRefresher from four providers. Each call to get reads every provider and passes
 * the values to newSessionRefresher, so each call returns a new instance. newSessionRefresher
 * fills the refresher's package-visible fields before returning it. refresh reads api, loginPrefs
 * and sessionStore without null checks, so a refresher built any other way needs the same fields
 * set before refresh runs.
 */
package io.fennotor.session;

import e.d.d_2;

import io.fennotor.data.NetworkModule;
import io.fennotor.data.SessionStore;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserApi;
import io.fennotor.data.user.UserRepository;

import javax.inject.Provider;

public final class SessionRefresherFactory implements d_2<SessionRefresher> {
  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionRefresherFactory(Provider<NetworkModule> networkModuleProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<SessionStore> sessionStoreProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public SessionRefresher get() {
    // The providers are read here rather than in the constructor, so each instance gets what they
    // supply at the time of the call.
    return newSessionRefresher(networkModuleProvider.get(), userRepositoryProvider.get(), loginPrefsProvider.get(), sessionStoreProvider.get());
  }

  public static SessionRefresherFactory create(Provider<NetworkModule> networkModuleProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<SessionStore> sessionStoreProvider) {
    return new SessionRefresherFactory(networkModuleProvider, userRepositoryProvider, loginPrefsProvider, sessionStoreProvider);
  }

  public static SessionRefresher newSessionRefresher(NetworkModule networkModule, UserRepository userRepository, LoginPrefs loginPrefs, SessionStore sessionStore) {
    SessionRefresher instance = new SessionRefresher();
    // The refresher gets its own UserApi, created by the network module, rather than a shared one
    // passed in.
    instance.api = networkModule.createService(UserApi.class);
    instance.userRepository = userRepository;
    instance.loginPrefs = loginPrefs;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
