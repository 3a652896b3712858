/*
 * Reads and writes the admin locale and region through the entries of the injected
 * AdminPreferences. The preferences field must be set before any call, or each method throws
 * NullPointerException.
 */
package io.fennotor.data.admin;

public class AdminSettings {
    AdminPreferences preferences;

    public void clear() {
        preferences.clear();
    }

    public String getLocale() {
        return preferences.localePreference().get();
    }

    public void setLocale(String value) {
        preferences.localePreference().set(value);
    }

    public String getRegion() {
        return preferences.regionPreference().get();
    }

    public void setRegion(String value) {
        preferences.regionPreference().set(value);
    }
}
