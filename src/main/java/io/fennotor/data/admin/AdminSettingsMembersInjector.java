/*
 * Assigns the package-private preferences field of AdminSettings; AdminSettingsFactory calls this
 * right after construction.
 */
package io.fennotor.data.admin;

import e.b_2;

public final class AdminSettingsMembersInjector implements b_2<AdminSettings> {
  public static void injectPreferences(AdminSettings instance, AdminPreferences preferences) {
    instance.preferences = preferences;
  }
}
