/*
 * Static setters that put the fixer and the migrator into MigrationService's fields; both must be
 * set before onStartCommand, since migrate reads them.
 */
package io.fennotor.migration;

import e.b_2;

import io.fennotor.data.download.DownloadFixer;
import io.fennotor.data.download.DownloadMigrator;

public final class MigrationServiceMembersInjector implements b_2<MigrationService> {
  public static void injectDownloadFixer(MigrationService instance, DownloadFixer downloadFixer) {
    instance.downloadFixer = downloadFixer;
  }

  public static void injectDownloadMigrator(MigrationService instance,
      DownloadMigrator downloadMigrator) {
    instance.downloadMigrator = downloadMigrator;
  }
}
