/*
 * Supplies MomentAuthorDao to Dagger: each get() pulls an InMemoryDatabase from its provider,
 * passes it to MomentModule.provideMomentAuthorDao and refuses a null result.
 */
package io.fennotor.data.moment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.data.InMemoryDatabase;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentAuthorDaoFactory implements Factory<MomentAuthorDao> {
    private final Provider<InMemoryDatabase> databaseProvider;

    public MomentAuthorDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MomentAuthorDao get() {
        return provideInstance(databaseProvider);
    }

    public static MomentAuthorDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
        return new MomentAuthorDaoFactory(databaseProvider);
    }

    public static MomentAuthorDao provideInstance(Provider<InMemoryDatabase> databaseProvider) {
        // The database provider is called on every request, and this factory keeps no DAO of its
        // own.
        return proxyProvideMomentAuthorDao(databaseProvider.get());
    }

    /** Proxies {@link MomentModule#provideMomentAuthorDao(InMemoryDatabase)}. */
    public static MomentAuthorDao proxyProvideMomentAuthorDao(InMemoryDatabase database) {
        MomentAuthorDao momentAuthorDao = MomentModule.provideMomentAuthorDao(database);
        // Preconditions.checkNotNull throws with this message when the module method returned
        // null, so callers never receive a null MomentAuthorDao.
        Preconditions.checkNotNull(momentAuthorDao, "Cannot return null from a non-@Nullable @Provides method");
        return momentAuthorDao;
    }
}
