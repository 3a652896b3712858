/*
 * Stores two providers and leaves all the work to newInstance, which get() calls. Each provider is
 * queried once per view model built, and only when get or newInstance runs, never at construction.
 */
package io.fennotor.presentation.settings.admin;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.admin.AdminSettings;

/**
 * Creates a new LocaleRegionViewModel on every get(), then sets its AdminSettings and loads the
 * stored values.
 */
public final class LocaleRegionViewModel_Factory implements d_2<LocaleRegionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdminSettings> adminSettingsProvider;

  public LocaleRegionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdminSettings> adminSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.adminSettingsProvider = adminSettingsProvider;
  }

  @Override
  public LocaleRegionViewModel get() {
    return newInstance(applicationProvider, adminSettingsProvider);
  }

  /**
   * This only stores the providers; nothing is queried until get() runs.
   */
  public static LocaleRegionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdminSettings> adminSettingsProvider) {
    return new LocaleRegionViewModel_Factory(applicationProvider, adminSettingsProvider);
  }

  public static LocaleRegionViewModel newInstance(Provider<Application> applicationProvider,
      Provider<AdminSettings> adminSettingsProvider) {
    LocaleRegionViewModel instance = new LocaleRegionViewModel(applicationProvider.get());
    // adminSettings must be set before load, which reads from it. The other order would throw a
    // NullPointerException inside load.
    instance.adminSettings = adminSettingsProvider.get();
    instance.load();
    return instance;
  }
}
