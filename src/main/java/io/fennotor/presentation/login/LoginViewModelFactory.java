package io.fennotor.presentation.login;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The login view model of the login screen, from the app's view model factory.
 */
public final class LoginViewModelFactory {
  private LoginViewModelFactory() {
  }

  public static LoginViewModel provide(LoginFragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment, viewModelFactory).get(LoginViewModel.class);
  }
}
