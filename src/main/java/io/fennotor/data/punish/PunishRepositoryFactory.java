/*
 * Builds a new PunishRepository on every get and sets its api field. The provider is asked once
 * for each repository built.
 */
package io.fennotor.data.punish;

import e.d.d_2;

import javax.inject.Provider;

public final class PunishRepositoryFactory implements d_2<PunishRepository> {
    private final Provider<PunishApi> apiProvider;

    public PunishRepositoryFactory(Provider<PunishApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static PunishRepositoryFactory create(Provider<PunishApi> apiProvider) {
        return new PunishRepositoryFactory(apiProvider);
    }

    public static PunishRepository provideInstance(Provider<PunishApi> apiProvider) {
        PunishRepository instance = new PunishRepository();
        // Must run before use, because both repository methods dereference api.
        PunishRepositoryMembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    @Override
    public PunishRepository get() {
        return provideInstance(apiProvider);
    }
}
