/*
 * Creates an AdminSettings with its no-argument constructor, then sets its preferences field
 * through AdminSettingsMembersInjector, taking one AdminPreferences from the provider for each
 * instance.
 */
package io.fennotor.data.admin;

import e.d.d_2;

import javax.inject.Provider;

public final class AdminSettingsFactory implements d_2<AdminSettings> {
  private final Provider<AdminPreferences> preferencesProvider;

  public AdminSettingsFactory(Provider<AdminPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdminSettings get() {
    return newInstance(preferencesProvider);
  }

  public static AdminSettingsFactory create(Provider<AdminPreferences> preferencesProvider) {
    return new AdminSettingsFactory(preferencesProvider);
  }

  public static AdminSettings newInstance(Provider<AdminPreferences> preferencesProvider) {
    AdminSettings instance = new AdminSettings();
    // This has to happen before the instance is returned, because every AdminSettings method
    // dereferences preferences.
    AdminSettingsMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
