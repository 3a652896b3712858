/*
 * Builds a new RateViewModel on every get call: it constructs the view model with the Application
 * and then assigns preferences, pulling fresh values from both providers each time.
 */
package io.fennotor.presentation.rate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.presentation.AppStateManager;

public final class RateViewModel_Factory implements Factory<RateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppStateManager> preferencesProvider;

  public RateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppStateManager> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RateViewModel get() {
    return provideInstance(applicationProvider, preferencesProvider);
  }

  public static RateViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<AppStateManager> preferencesProvider) {
    // preferences has no constructor parameter, so it is set right after construction, and the
    // instance is returned only once it is assigned.
    RateViewModel instance = new RateViewModel(applicationProvider.get());
    RateViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is built until get is called.
   */
  public static RateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppStateManager> preferencesProvider) {
    return new RateViewModel_Factory(applicationProvider, preferencesProvider);
  }
}
