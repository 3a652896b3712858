/*
 * Static setters that put MigrationActivity's four dependencies into its package-private fields,
 * one method per field, with no provider or call order of their own. They have to run before
 * onCreate, which subscribes through the fixer, the migrator and the error handler right away.
 */
package io.fennotor.migration;

import e.b_2;

import io.fennotor.data.download.DownloadFixer;
import io.fennotor.data.download.DownloadMigrator;
import io.fennotor.error.ErrorHandler3;

public final class MigrationMembersInjector implements b_2<MigrationActivity> {
  public static void injectDownloadFixer(MigrationActivity instance, DownloadFixer downloadFixer) {
    instance.downloadFixer = downloadFixer;
  }

  public static void injectErrorHandler(MigrationActivity instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDownloadMigrator(MigrationActivity instance,
      DownloadMigrator downloadMigrator) {
    instance.downloadMigrator = downloadMigrator;
  }

  public static void injectNavigator(MigrationActivity instance, com.tbruyelle.rxpermissions2.RxPermissions navigator) {
    instance.navigator = navigator;
  }
}
