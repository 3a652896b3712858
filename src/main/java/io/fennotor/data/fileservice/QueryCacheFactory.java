/*
 * Supplies QueryCache by passing the provided NetworkModule to QueryCacheModule. It refuses to
 * return null.
 */
package io.fennotor.data.fileservice;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class QueryCacheFactory implements d_2<QueryCache> {
    /**
     * The module provider is asked again on every get, because nothing is cached here.
     */
    private final Provider<NetworkModule> moduleProvider;

    public QueryCacheFactory(Provider<NetworkModule> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static QueryCacheFactory create(Provider<NetworkModule> moduleProvider) {
        return new QueryCacheFactory(moduleProvider);
    }

    public static QueryCache provideInstance(Provider<NetworkModule> moduleProvider) {
        // This builds a new service through createService on every call.
        return proxyProvideQueryCache(moduleProvider.get());
    }

    public static QueryCache proxyProvideQueryCache(NetworkModule instance) {
        QueryCache queryCache = QueryCacheModule.provideQueryCache(instance);
        // If createService returned null, this throws NullPointerException with the message, so
        // callers never receive null.
        Preconditions.checkNotNull(queryCache, "Cannot return null from a non-@Nullable @Provides method");
        return queryCache;
    }

    @Override
    public QueryCache get() {
        return provideInstance(moduleProvider);
    }
}
