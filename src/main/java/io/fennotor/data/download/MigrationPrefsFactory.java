package io.fennotor.data.download;

import android.content.Context;

import e.d.d_2;

import h.a.a_2;

public final class MigrationPrefsFactory implements d_2<MigrationPrefs> {
    private final a_2<Context> contextProvider;

    public MigrationPrefsFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MigrationPrefsFactory create(a_2<Context> contextProvider) {
        return new MigrationPrefsFactory(contextProvider);
    }

    /**
     * Each call builds a new MigrationPrefs over the "migration" store with the provided context.
     */
    public static MigrationPrefs provideInstance(a_2<Context> contextProvider) {
        return new MigrationPrefs(contextProvider.get());
    }

    @Override
    public MigrationPrefs get() {
        return provideInstance(contextProvider);
    }
}
