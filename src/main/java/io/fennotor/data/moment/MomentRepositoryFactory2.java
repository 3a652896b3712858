/*
 * Creates MomentRepository2 instances from three providers. newInstance constructs a repository
 * and sets its API, DAO and user fields through MomentRepositoryMembersInjector2. It calls init
 * last, so init sees every field already set. get builds a new repository from the stored
 * providers on each call, and create is a static way to build the factory itself.
 */
package io.fennotor.data.moment;

import e.d.Factory;
import javax.inject.Provider;
import io.fennotor.data.user.UserRepository;

public final class MomentRepositoryFactory2 implements Factory<MomentRepository2> {
    private final Provider<MomentApi> momentApiProvider;

    private final Provider<MomentAuthorDao> momentAuthorDaoProvider;

    private final Provider<UserRepository> userProvider;

    public MomentRepositoryFactory2(Provider<MomentApi> momentApiProvider, Provider<MomentAuthorDao> momentAuthorDaoProvider, Provider<UserRepository> userProvider) {
        this.momentApiProvider = momentApiProvider;
        this.momentAuthorDaoProvider = momentAuthorDaoProvider;
        this.userProvider = userProvider;
    }

    public static MomentRepositoryFactory2 create(Provider<MomentApi> momentApiProvider, Provider<MomentAuthorDao> momentAuthorDaoProvider, Provider<UserRepository> userProvider) {
        return new MomentRepositoryFactory2(momentApiProvider, momentAuthorDaoProvider, userProvider);
    }

    public static MomentRepository2 newInstance(Provider<MomentApi> momentApiProvider, Provider<MomentAuthorDao> momentAuthorDaoProvider, Provider<UserRepository> userProvider) {
        MomentRepository2 instance = new MomentRepository2();
        MomentRepositoryMembersInjector2.injectMomentApi(instance, (MomentApi)momentApiProvider.get());
        MomentRepositoryMembersInjector2.injectMomentAuthorDao(instance, (MomentAuthorDao)momentAuthorDaoProvider.get());
        MomentRepositoryMembersInjector2.injectUser(instance, (UserRepository)userProvider.get());
        // init must stay after all three injections, because it runs on the assumption that the
        // fields are filled.
        MomentRepositoryMembersInjector2.invokeInit(instance);
        return instance;
    }

    @Override
    public MomentRepository2 get() {
        // Nothing is cached: each call asks every provider again and returns a fresh repository.
        return newInstance(this.momentApiProvider, this.momentAuthorDaoProvider, this.userProvider);
    }
}
