package io.fennotor.presentation.home;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

/**
 * Creates a new HomeTabViewModel on each get(). The application is its only dependency.
 */
public final class HomeTabViewModel_Factory implements d_2<HomeTabViewModel> {
  private final a_2<Application> application;

  public HomeTabViewModel_Factory(a_2<Application> application) {
    this.application = application;
  }

  @Override
  public HomeTabViewModel get() {
    return newInstance(application);
  }

  public static HomeTabViewModel_Factory create(a_2<Application> application) {
    return new HomeTabViewModel_Factory(application);
  }

  public static HomeTabViewModel newInstance(a_2<Application> application) {
    return new HomeTabViewModel(application.get());
  }
}
