/*
 * Creates RetryViewModel objects from the Application its provider supplies. get reads the
 * provider on each call and hands it to the static newInstance, which constructs a fresh object
 * every time and keeps no reference, so any reuse happens above this class.
 */
package io.fennotor.imagepicker.popup.retry;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RetryViewModel on every get; the view-model map keeps one per activity store.
 */
public final class RetryPopupViewModel_Factory implements Factory<RetryViewModel> {
  private final Provider<Application> applicationProvider;

  public RetryPopupViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RetryViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static RetryPopupViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RetryPopupViewModel_Factory(applicationProvider);
  }

  public static RetryViewModel newInstance(Application application) {
    return new RetryViewModel(application);
  }
}
