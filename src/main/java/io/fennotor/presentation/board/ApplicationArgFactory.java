/*
 * Dagger factory that builds a BoardHomeViewModel from the Application its provider supplies.
 * get() and the static newInstance both resolve the provider on each call, so every call yields a
 * new view model.
 */
package io.fennotor.presentation.board;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationArgFactory implements Factory<BoardHomeViewModel> {
  private final Provider<Application> applicationProvider;

  public ApplicationArgFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoardHomeViewModel get() {
    return newInstance(applicationProvider);
  }

  public static ApplicationArgFactory create(Provider<Application> applicationProvider) {
    return new ApplicationArgFactory(applicationProvider);
  }

  public static BoardHomeViewModel newInstance(Provider<Application> applicationProvider) {
    return new BoardHomeViewModel(applicationProvider.get());
  }
}
