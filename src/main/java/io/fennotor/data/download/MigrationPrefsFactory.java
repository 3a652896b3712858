/*
 * Creates a new MigrationPrefs from the provided Context on every get. Nothing is cached here, so
 * repeated gets give separate objects.
 */
package io.fennotor.data.download;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class MigrationPrefsFactory implements d_2<MigrationPrefs> {
    private final Provider<Context> contextProvider;

    public MigrationPrefsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MigrationPrefsFactory create(Provider<Context> contextProvider) {
        return new MigrationPrefsFactory(contextProvider);
    }

    public static MigrationPrefs provideInstance(Provider<Context> contextProvider) {
        // contextProvider.get is called once for each MigrationPrefs built.
        return new MigrationPrefs(contextProvider.get());
    }

    @Override
    public MigrationPrefs get() {
        return provideInstance(contextProvider);
    }
}
