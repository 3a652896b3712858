/*
 * Uses NetworkModule.createService to build the QueryCache implementation.
 */
package io.fennotor.data.fileservice;

import io.fennotor.data.NetworkModule;

public class QueryCacheModule {
    static QueryCache provideQueryCache(NetworkModule module) {
        return module.createService(QueryCache.class);
    }
}
