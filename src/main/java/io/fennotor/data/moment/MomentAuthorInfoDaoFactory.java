/*
 * Supplies MomentAuthorInfoDao to Dagger: each get() pulls an InMemoryDatabase from its provider,
 * passes it to MomentModule.provideMomentAuthorInfoDao and refuses a null result.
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
public final class MomentAuthorInfoDaoFactory implements Factory<MomentAuthorInfoDao> {
    private final Provider<InMemoryDatabase> databaseProvider;

    public MomentAuthorInfoDaoFactory(Provider<InMemoryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MomentAuthorInfoDao get() {
        return provideInstance(databaseProvider);
    }

    public static MomentAuthorInfoDaoFactory create(Provider<InMemoryDatabase> databaseProvider) {
        return new MomentAuthorInfoDaoFactory(databaseProvider);
    }

    public static MomentAuthorInfoDao provideInstance(Provider<InMemoryDatabase> databaseProvider) {
        // The database provider is called on every request, and this factory keeps no DAO of its
        // own.
        return proxyProvideMomentAuthorInfoDao(databaseProvider.get());
    }

    /** Proxies {@link MomentModule#provideMomentAuthorInfoDao(InMemoryDatabase)}. */
    public static MomentAuthorInfoDao proxyProvideMomentAuthorInfoDao(InMemoryDatabase database) {
        MomentAuthorInfoDao momentAuthorInfoDao = MomentModule.provideMomentAuthorInfoDao(database);
        // Preconditions.checkNotNull throws with this message when the module method returned
        // null, so callers never receive a null MomentAuthorInfoDao.
        Preconditions.checkNotNull(momentAuthorInfoDao, "Cannot return null from a non-@Nullable @Provides method");
        return momentAuthorInfoDao;
    }
}
