/*
 * Builds a new DownloadMigrator on every get. It fills the two fields from the providers, then
 * calls migrate with the provided Context. As a result, each returned object has already started
 * its version check.
 */
package io.fennotor.data.download;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class DownloadMigratorFactory implements d_2<DownloadMigrator> {
    /**
     * Each provider's get is called once for every migrator built.
     */
    private final Provider<MigrationPrefs> migrationPrefsProvider;
    private final Provider<DownloadFixer> downloadFixerProvider;
    private final Provider<Context> contextProvider;

    public DownloadMigratorFactory(Provider<MigrationPrefs> migrationPrefsProvider,
            Provider<DownloadFixer> downloadFixerProvider,
            Provider<Context> contextProvider) {
        this.migrationPrefsProvider = migrationPrefsProvider;
        this.downloadFixerProvider = downloadFixerProvider;
        this.contextProvider = contextProvider;
    }

    public static DownloadMigratorFactory create(Provider<MigrationPrefs> migrationPrefsProvider,
            Provider<DownloadFixer> downloadFixerProvider,
            Provider<Context> contextProvider) {
        // Only stores the providers; nothing is built until get.
        return new DownloadMigratorFactory(migrationPrefsProvider, downloadFixerProvider, contextProvider);
    }

    public static DownloadMigrator provideInstance(Provider<MigrationPrefs> migrationPrefsProvider,
            Provider<DownloadFixer> downloadFixerProvider,
            Provider<Context> contextProvider) {
        DownloadMigrator instance = new DownloadMigrator();
        DownloadMigratorMembersInjector.injectMigrationPrefs(instance, migrationPrefsProvider.get());
        DownloadMigratorMembersInjector.injectDownloadFixer(instance, downloadFixerProvider.get());
        // Must stay after the two injections above, since migrate uses both fields and would
        // otherwise find them null.
        DownloadMigratorMembersInjector.injectAndMigrate(instance, contextProvider.get());
        return instance;
    }

    @Override
    public DownloadMigrator get() {
        return provideInstance(migrationPrefsProvider, downloadFixerProvider, contextProvider);
    }
}
