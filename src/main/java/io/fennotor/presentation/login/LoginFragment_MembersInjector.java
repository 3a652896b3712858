/*
 * Seven static setters each copy one dependency into a LoginFragment field with no checks, so a
 * null argument is stored as is. No setter reads another field, so callers may run them in any
 * order. The fragment never calls them itself.
 */
package io.fennotor.presentation.login;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.error.ErrorResolver;
import io.fennotor.extension.aac.LifecycleProvider;
import io.fennotor.util.ConnectivityHelper;

/**
 * Sets the login screen's package-private fields. All must be set before its view is created.
 */
public final class LoginFragment_MembersInjector {
  /**
   * The private constructor blocks instances; only the static methods are meant to be used.
   */
  private LoginFragment_MembersInjector() {
  }

  /**
   * The view model given here is stored as is. LoginViewModelFactory.provide is one way to obtain
   * it from the fragment's ViewModelProviders store.
   */
  public static void injectViewModel(LoginFragment instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLifecycleProvider(LoginFragment instance, LifecycleProvider lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  public static void injectErrorResolver(LoginFragment instance, ErrorResolver errorResolver) {
    instance.errorResolver = errorResolver;
  }

  public static void injectConnectivityHelper(LoginFragment instance, ConnectivityHelper connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }

  public static void injectUserRepository(LoginFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAppRepository(LoginFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectPickRepository(LoginFragment instance, PickRepository pickRepository) {
    instance.pickRepository = pickRepository;
  }
}
