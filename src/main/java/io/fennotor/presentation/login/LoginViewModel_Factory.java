/*
 * Keeps five providers and resolves them only when get() runs, so creating the factory does no
 * work. get() takes one value from each provider in parameter order and hands them to newInstance.
 * newInstance passes the Application to the constructor and then writes the other four values into
 * the view model's fields. create is a static shortcut for the constructor.
 */
package io.fennotor.presentation.login;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.auth.AuthManager;
import io.fennotor.data.LocaleProvider;
import io.fennotor.data.user.UserRepository2;
import io.fennotor.data.web.WebRepository;

import javax.inject.Provider;

/**
 * Builds the login view model and sets its four fields. Each get() makes a new one.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The only provider whose value reaches the LoginViewModel constructor.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository2> userRepositoryProvider;
  /**
   * Supplies a WebRepository that ends up in the webConfig field, despite the provider's name.
   */
  private final Provider<WebRepository> webConfigProvider;
  private final Provider<LocaleProvider> localeProvider;
  private final Provider<AuthManager> authManagerProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository2> userRepositoryProvider, Provider<WebRepository> webConfigProvider,
      Provider<LocaleProvider> localeProvider, Provider<AuthManager> authManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.webConfigProvider = webConfigProvider;
    this.localeProvider = localeProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks every provider again. Whether two view models share a repository therefore
    // depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), webConfigProvider.get(),
        localeProvider.get(), authManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository2> userRepositoryProvider, Provider<WebRepository> webConfigProvider,
      Provider<LocaleProvider> localeProvider, Provider<AuthManager> authManagerProvider) {
    return new LoginViewModel_Factory(applicationProvider, userRepositoryProvider, webConfigProvider,
        localeProvider, authManagerProvider);
  }

  /**
   * Usable without providers. The fields are written only after the constructor returns, so code
   * inside the constructor sees all four as null. Anything that reads them must run later.
   */
  public static LoginViewModel newInstance(Application application, UserRepository2 userRepository,
      WebRepository webConfig, LocaleProvider locale, AuthManager authManager) {
    LoginViewModel instance = new LoginViewModel(application);
    instance.userRepository = userRepository;
    instance.webConfig = webConfig;
    instance.locale = locale;
    instance.authManager = authManager;
    return instance;
  }
}
