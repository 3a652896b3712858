/*
 * Creates ProgressCounter objects from the Application its provider supplies. get reads the
 * provider each time and delegates to the static newInstance; neither keeps the result, so two
 * calls give two distinct objects.
 */
package io.fennotor.imagepicker.popup.progress;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProgressCounter on every get; the view-model map keeps one per activity store.
 */
public final class ProgressPopupViewModel_Factory implements Factory<ProgressCounter> {
  private final Provider<Application> applicationProvider;

  public ProgressPopupViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProgressCounter get() {
    return newInstance(applicationProvider.get());
  }

  public static ProgressPopupViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ProgressPopupViewModel_Factory(applicationProvider);
  }

  public static ProgressCounter newInstance(Application application) {
    return new ProgressCounter(application);
  }
}
