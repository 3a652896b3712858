package io.fennotor.data.admin;

import e.d.d_2;

import h.a.a_2;

public final class AdminSettingsFactory implements d_2<AdminSettings> {
  private final a_2<AdminPreferences> preferencesProvider;

  public AdminSettingsFactory(a_2<AdminPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdminSettings get() {
    return newInstance(preferencesProvider);
  }

  public static AdminSettingsFactory create(a_2<AdminPreferences> preferencesProvider) {
    return new AdminSettingsFactory(preferencesProvider);
  }

  /**
   * The preferences are injected before the instance is returned, so callers never see an unset
   * field; each call creates a new instance.
   */
  public static AdminSettings newInstance(a_2<AdminPreferences> preferencesProvider) {
    AdminSettings instance = new AdminSettings();
    AdminSettingsMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
