package io.fennotor.presentation.settings.admin;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.admin.AdminSettings;

/**
 * Creates a new LocaleRegionViewModel on every get(), then sets its AdminSettings and loads the
 * stored values.
 */
public final class LocaleRegionViewModel_Factory implements d_2<LocaleRegionViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<AdminSettings> adminSettingsProvider;

  public LocaleRegionViewModel_Factory(a_2<Application> applicationProvider,
      a_2<AdminSettings> adminSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.adminSettingsProvider = adminSettingsProvider;
  }

  @Override
  public LocaleRegionViewModel get() {
    return newInstance(applicationProvider, adminSettingsProvider);
  }

  public static LocaleRegionViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<AdminSettings> adminSettingsProvider) {
    return new LocaleRegionViewModel_Factory(applicationProvider, adminSettingsProvider);
  }

  public static LocaleRegionViewModel newInstance(a_2<Application> applicationProvider,
      a_2<AdminSettings> adminSettingsProvider) {
    LocaleRegionViewModel instance = new LocaleRegionViewModel(applicationProvider.get());
    instance.adminSettings = adminSettingsProvider.get();
    instance.load();
    return instance;
  }
}
