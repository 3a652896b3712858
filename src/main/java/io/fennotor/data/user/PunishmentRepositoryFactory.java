/*
 * Builds a PunishmentRepository by field assignment. get() pulls one value from each of the four
 * providers and hands them to newPunishmentRepository, which fills the fields of a new instance.
 * The UserApi is made here from NetworkModule.createService rather than taken from a UserApi
 * provider.
 */
package io.fennotor.data.user;

import e.d.d_2;
import javax.inject.Provider;
import io.fennotor.data.NetworkModule;
import io.fennotor.data.SessionStore;

public final class PunishmentRepositoryFactory implements d_2<PunishmentRepository> {
  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public PunishmentRepositoryFactory(Provider<NetworkModule> networkModuleProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<SessionStore> sessionStoreProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public PunishmentRepository get() {
    // Each get() call makes a new repository with its own renewal field, so callers that should
    // share one token renewal must share the same instance.
    return newPunishmentRepository(networkModuleProvider.get(), userRepositoryProvider.get(), loginPrefsProvider.get(), sessionStoreProvider.get());
  }

  public static PunishmentRepositoryFactory create(Provider<NetworkModule> networkModuleProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<SessionStore> sessionStoreProvider) {
    return new PunishmentRepositoryFactory(networkModuleProvider, userRepositoryProvider, loginPrefsProvider, sessionStoreProvider);
  }

  public static PunishmentRepository newPunishmentRepository(NetworkModule networkModule, UserRepository userRepository, LoginPrefs loginPrefs, SessionStore sessionStore) {
    PunishmentRepository instance = new PunishmentRepository();
    // NetworkModule reaches this repository only lazily, through AuthRetryTransformer, so the
    // network module is complete by the time this runs.
    instance.api = networkModule.createService(UserApi.class);
    // The repository signs out and stores renewed tokens through this UserRepository, so it must
    // be the one the rest of the app reads the session from.
    instance.userRepository = userRepository;
    instance.loginPrefs = loginPrefs;
    instance.sessionStore = sessionStore;
    return instance;
  }
}
