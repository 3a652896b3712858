/*
 * Gives access to two entries of the "migration" store: the need-migration flag, passed false, and
 * the previous version code, passed -1.
 */
package io.fennotor.data.download;

import android.content.Context;

import d.e.a.a.f_2;

import io.fennotor.data.SharedPrefsStore;

public class MigrationPrefs extends SharedPrefsStore {

    public MigrationPrefs(Context context) {
        super(context, "migration", 0);
    }

    public f_2<Boolean> getNeedMigrationFix() {
        return preferences.b("needMigrationDownloadManagerFix", false);
    }

    public f_2<Integer> getPreviousVersionCode() {
        return preferences.c("previousVersionCode", -1);
    }
}
