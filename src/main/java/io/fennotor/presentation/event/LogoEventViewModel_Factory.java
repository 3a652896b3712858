/*
 * Creates LogoEventViewModel from an Application provider, a new instance on each get. Unlike
 * EmailViewModel_Factory, it injects nothing and starts no loading, so the list stays empty until
 * LogoEventFragment calls loadLogos.
 */
package io.fennotor.presentation.event;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

public final class LogoEventViewModel_Factory implements d_2<LogoEventViewModel> {
  private final Provider<Application> applicationProvider;

  public LogoEventViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogoEventViewModel get() {
    return newInstance(applicationProvider);
  }

  public static LogoEventViewModel_Factory create(Provider<Application> applicationProvider) {
    return new LogoEventViewModel_Factory(applicationProvider);
  }

  public static LogoEventViewModel newInstance(Provider<Application> applicationProvider) {
    return new LogoEventViewModel(applicationProvider.get());
  }
}
