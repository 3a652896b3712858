package io.fennotor.presentation.main;

import e.b_2;

import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.error.ErrorHandler3;

/**
 * Plain field writes into MainActivity. They run inside super.onCreate, before the activity reads
 * any of them.
 */
public final class MainActivityMembersInjector implements b_2<MainActivity> {
  public static void injectErrorHandler(MainActivity instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAmplitude(MainActivity instance, HolicAmplitude amplitude) {
    instance.amplitude = amplitude;
  }
}
