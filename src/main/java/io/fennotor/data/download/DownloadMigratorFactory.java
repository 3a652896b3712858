package io.fennotor.data.download;

import android.content.Context;

import e.d.d_2;

import h.a.a_2;

public final class DownloadMigratorFactory implements d_2<DownloadMigrator> {
    private final a_2<MigrationPrefs> migrationPrefsProvider;
    private final a_2<DownloadFixer> downloadFixerProvider;
    private final a_2<Context> contextProvider;

    public DownloadMigratorFactory(a_2<MigrationPrefs> migrationPrefsProvider,
            a_2<DownloadFixer> downloadFixerProvider,
            a_2<Context> contextProvider) {
        this.migrationPrefsProvider = migrationPrefsProvider;
        this.downloadFixerProvider = downloadFixerProvider;
        this.contextProvider = contextProvider;
    }

    public static DownloadMigratorFactory create(a_2<MigrationPrefs> migrationPrefsProvider,
            a_2<DownloadFixer> downloadFixerProvider,
            a_2<Context> contextProvider) {
        return new DownloadMigratorFactory(migrationPrefsProvider, downloadFixerProvider, contextProvider);
    }

    /**
     * Each call creates a new DownloadMigrator and starts its migration check, so get() is never
     * free of side effects.
     */
    public static DownloadMigrator provideInstance(a_2<MigrationPrefs> migrationPrefsProvider,
            a_2<DownloadFixer> downloadFixerProvider,
            a_2<Context> contextProvider) {
        DownloadMigrator instance = new DownloadMigrator();
        // Order matters: both fields must be injected before injectAndMigrate, because migrate
        // reads migrationPrefs and downloadFixer.
        DownloadMigratorMembersInjector.injectMigrationPrefs(instance, migrationPrefsProvider.get());
        DownloadMigratorMembersInjector.injectDownloadFixer(instance, downloadFixerProvider.get());
        DownloadMigratorMembersInjector.injectAndMigrate(instance, contextProvider.get());
        return instance;
    }

    @Override
    public DownloadMigrator get() {
        return provideInstance(migrationPrefsProvider, downloadFixerProvider, contextProvider);
    }
}
