/*
 * Wraps the SharedPrefsStore created with name "admin" and mode 0, and hands out two String
 * entries keyed "locale" and "region"; clear calls a() on both.
 */
package io.fennotor.data.admin;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;

public class AdminPreferences extends SharedPrefsStore {
    public AdminPreferences(Context context) {
        super(context, "admin", 0);
    }

    public void clear() {
        localePreference().a();
        regionPreference().a();
    }

    public f_2<String> localePreference() {
        return preferences.f("locale", "");
    }

    public f_2<String> regionPreference() {
        return preferences.f("region", "");
    }
}
