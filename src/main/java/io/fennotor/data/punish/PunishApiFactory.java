/*
 * Supplies PunishApi by passing the provided NetworkModule to PunishApiModule. It refuses to
 * return null.
 */
package io.fennotor.data.punish;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class PunishApiFactory implements d_2<PunishApi> {
    /**
     * The module provider is asked again on every get, because nothing is cached here.
     */
    private final Provider<NetworkModule> moduleProvider;

    public PunishApiFactory(Provider<NetworkModule> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static PunishApiFactory create(Provider<NetworkModule> moduleProvider) {
        return new PunishApiFactory(moduleProvider);
    }

    public static PunishApi provideInstance(Provider<NetworkModule> moduleProvider) {
        // This builds a new service through createService on every call.
        return proxyProvideApi(moduleProvider.get());
    }

    public static PunishApi proxyProvideApi(NetworkModule instance) {
        PunishApi api = PunishApiModule.provideApi(instance);
        // If createService returned null, this throws NullPointerException with the message, so
        // callers never receive null.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public PunishApi get() {
        return provideInstance(moduleProvider);
    }
}
