/*
 * Assigns the package-private api and userService fields of PickRepository and runs its
 * observeLogout; PickRepositoryFactory calls injectLogoutObserver last because it needs
 * userService.
 */
package io.fennotor.data.pick;

import e.b_2;

import io.fennotor.data.user.UserRepository;

public final class PickRepositoryMembersInjector implements b_2<PickRepository> {
  public static void injectUserService(PickRepository instance, UserRepository userService) {
    instance.userService = userService;
  }

  public static void injectLogoutObserver(PickRepository instance) {
    instance.observeLogout();
  }

  public static void injectApi(PickRepository instance, PickApi api) {
    instance.api = api;
  }
}
