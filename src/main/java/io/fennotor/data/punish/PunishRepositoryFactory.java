package io.fennotor.data.punish;

import e.d.d_2;

import h.a.a_2;

public final class PunishRepositoryFactory implements d_2<PunishRepository> {
    private final a_2<PunishApi> apiProvider;

    public PunishRepositoryFactory(a_2<PunishApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static PunishRepositoryFactory create(a_2<PunishApi> apiProvider) {
        return new PunishRepositoryFactory(apiProvider);
    }

    /**
     * The repository is built first and gets its api afterwards; nothing may call it between these
     * two steps.
     */
    public static PunishRepository provideInstance(a_2<PunishApi> apiProvider) {
        PunishRepository instance = new PunishRepository();
        PunishRepositoryMembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    @Override
    public PunishRepository get() {
        // Each call builds a new repository with a fresh api lookup.
        return provideInstance(apiProvider);
    }
}
