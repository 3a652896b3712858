/*
 * Static helpers that set DownloadMigrator's package-visible fields. DownloadMigratorFactory calls
 * them in order, with injectAndMigrate last.
 */
package io.fennotor.data.download;

import android.content.Context;

import e.b_2;

public final class DownloadMigratorMembersInjector implements b_2<DownloadMigrator> {
    public static void injectMigrationPrefs(DownloadMigrator instance, MigrationPrefs migrationPrefs) {
        instance.migrationPrefs = migrationPrefs;
    }

    public static void injectDownloadFixer(DownloadMigrator instance, DownloadFixer downloadFixer) {
        instance.downloadFixer = downloadFixer;
    }

    public static void injectAndMigrate(DownloadMigrator instance, Context context) {
        // This is not a field setter: it runs the migration at once.
        instance.migrate(context);
    }
}
