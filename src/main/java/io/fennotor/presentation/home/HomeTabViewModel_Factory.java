/*
 * Builds a new HomeTabViewModel on each get() call. The Application is read from its provider at
 * that moment, not when the factory is created.
 */
package io.fennotor.presentation.home;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

public final class HomeTabViewModel_Factory implements d_2<HomeTabViewModel> {
  private final Provider<Application> application;

  public HomeTabViewModel_Factory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public HomeTabViewModel get() {
    return newInstance(application);
  }

  public static HomeTabViewModel_Factory create(Provider<Application> application) {
    return new HomeTabViewModel_Factory(application);
  }

  /**
   * The provider is resolved inside this call, so every call can reflect the provider's current
   * Application.
   */
  public static HomeTabViewModel newInstance(Provider<Application> application) {
    return new HomeTabViewModel(application.get());
  }
}
