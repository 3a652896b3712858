/*
 * Supplies MomentApi to Dagger: each get() pulls a NetworkModule from its provider, passes it to
 * MomentModule.provideMomentApi and refuses a null result.
 */
package io.fennotor.data.moment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.data.NetworkModule;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MomentApiFactory implements Factory<MomentApi> {
    private final Provider<NetworkModule> serviceRegistryProvider;

    public MomentApiFactory(Provider<NetworkModule> serviceRegistryProvider) {
        this.serviceRegistryProvider = serviceRegistryProvider;
    }

    @Override
    public MomentApi get() {
        return provideInstance(serviceRegistryProvider);
    }

    public static MomentApiFactory create(Provider<NetworkModule> serviceRegistryProvider) {
        return new MomentApiFactory(serviceRegistryProvider);
    }

    public static MomentApi provideInstance(Provider<NetworkModule> serviceRegistryProvider) {
        // The provider is called on every request, and this factory keeps no instance of its own.
        return proxyProvideMomentApi(serviceRegistryProvider.get());
    }

    /** Proxies {@link MomentModule#provideMomentApi(NetworkModule)}. */
    public static MomentApi proxyProvideMomentApi(NetworkModule serviceRegistry) {
        MomentApi momentApi = MomentModule.provideMomentApi(serviceRegistry);
        // Preconditions.checkNotNull throws with this message when the module method returned
        // null, so callers never receive a null MomentApi.
        Preconditions.checkNotNull(momentApi, "Cannot return null from a non-@Nullable @Provides method");
        return momentApi;
    }
}
