/*
 * Builds the phone verification view model for dependency injection: get() asks both providers for
 * their current values and hands them to newInstance, which constructs the model and then sets its
 * repository field. create only wraps the providers, and nothing is built until get() is called.
 */
package io.fennotor.presentation.verify;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.user.UserRepository2;

import javax.inject.Provider;

/**
 * Builds the phone verification view model and sets its repository. Each get() makes a new one.
 */
public final class PhoneVerifyViewModel_Factory implements Factory<PhoneVerifyViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository2> userRepositoryProvider;

  public PhoneVerifyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhoneVerifyViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static PhoneVerifyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    return new PhoneVerifyViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * The repository is set after the constructor, so the model holds null there until this line
   * runs; a model built any other way has no repository for its requests.
   */
  public static PhoneVerifyViewModel newInstance(Application application, UserRepository2 userRepository) {
    PhoneVerifyViewModel instance = new PhoneVerifyViewModel(application);
    instance.userRepository = userRepository;
    return instance;
  }
}
