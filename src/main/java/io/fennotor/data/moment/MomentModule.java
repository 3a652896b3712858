/*
 * Dagger module with static providers: MomentApi comes from NetworkModule.createService, and both
 * author DAOs come from InMemoryDatabase; the matching factories call these methods directly.
 */
package io.fennotor.data.moment;

import dagger.Module;
import dagger.Provides;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.NetworkModule;

@Module
public class MomentModule {
    @Provides
    static MomentApi provideMomentApi(NetworkModule serviceRegistry) {
        return serviceRegistry.createService(MomentApi.class);
    }

    @Provides
    static MomentAuthorDao provideMomentAuthorDao(InMemoryDatabase database) {
        return database.momentAuthorDao();
    }

    @Provides
    static MomentAuthorInfoDao provideMomentAuthorInfoDao(InMemoryDatabase database) {
        return database.momentAuthorInfoDao();
    }
}
