/*
 * Builds a PickRepository in a fixed order: construct it, set api, set userService, then run
 * observeLogout through the injector. Each get call creates a new repository with its own
 * loadingSubject, so separate instances do not share loading state.
 */
package io.fennotor.data.pick;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.user.UserRepository;

public final class PickRepositoryFactory implements d_2<PickRepository> {
  private final Provider<PickApi> apiProvider;

  private final Provider<UserRepository> userServiceProvider;

  public PickRepositoryFactory(Provider<PickApi> apiProvider,
      Provider<UserRepository> userServiceProvider) {
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PickRepository get() {
    return newInstance(apiProvider, userServiceProvider);
  }

  public static PickRepositoryFactory create(Provider<PickApi> apiProvider,
      Provider<UserRepository> userServiceProvider) {
    return new PickRepositoryFactory(apiProvider, userServiceProvider);
  }

  public static PickRepository newInstance(Provider<PickApi> apiProvider,
      Provider<UserRepository> userServiceProvider) {
    PickRepository instance = new PickRepository();
    PickRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    PickRepositoryMembersInjector.injectUserService(instance, userServiceProvider.get());
    // This must stay after injectUserService, because observeLogout calls
    // userService.observeLoginState and would throw NullPointerException if the field were still
    // unset.
    PickRepositoryMembersInjector.injectLogoutObserver(instance);
    return instance;
  }
}
