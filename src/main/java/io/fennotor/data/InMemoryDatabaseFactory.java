/*
 * Injection factory for InMemoryDatabase. get() resolves a Context and passes it to
 * DataModule.provideInMemoryDatabase, and rejects a null result.
 */
package io.fennotor.data;

import android.content.Context;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InMemoryDatabaseFactory implements d_2<InMemoryDatabase> {
    private final Provider<Context> provider;

    public InMemoryDatabaseFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    @Override public InMemoryDatabase get() {
        // The factory keeps no instance, so each get() asks DataModule again.
        return provideDatabase(provider);
    }

    public static InMemoryDatabaseFactory create(Provider<Context> provider) {
        return new InMemoryDatabaseFactory(provider);
    }

    public static InMemoryDatabase provideDatabase(Provider<Context> contextProvider) {
        return createDatabase(contextProvider.get());
    }

    public static InMemoryDatabase createDatabase(Context context) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null.
        return Preconditions.checkNotNull(DataModule.provideInMemoryDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
