package io.fennotor.data;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.user.UserRepository;

/**
 * Each get() builds a fresh NetworkModule, with new Retrofit instances and a new token
 * subscription; nothing is cached here.
 */
public final class NetworkModuleFactory implements d_2<NetworkModule> {
    private final a_2<UserRepository> tokenStoreProvider;
    private final a_2<CommonPreferences> appConfigProvider;
    private final a_2<AuthRetryTransformer> authTransformerProvider;
    private final a_2<SessionStore> preferencesProvider;

    public NetworkModuleFactory(a_2<UserRepository> tokenStoreProvider,
            a_2<CommonPreferences> appConfigProvider,
            a_2<AuthRetryTransformer> authTransformerProvider,
            a_2<SessionStore> preferencesProvider) {
        this.tokenStoreProvider = tokenStoreProvider;
        this.appConfigProvider = appConfigProvider;
        this.authTransformerProvider = authTransformerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NetworkModule get() {
        return newNetworkModule(tokenStoreProvider, appConfigProvider, authTransformerProvider, preferencesProvider);
    }

    public static NetworkModuleFactory create(a_2<UserRepository> tokenStoreProvider,
            a_2<CommonPreferences> appConfigProvider,
            a_2<AuthRetryTransformer> authTransformerProvider,
            a_2<SessionStore> preferencesProvider) {
        return new NetworkModuleFactory(tokenStoreProvider, appConfigProvider, authTransformerProvider, preferencesProvider);
    }

    /**
     * All four fields must be injected before injectMembers. It runs initRetrofit, which reads
     * tokenStore, preferences and authTransformer, so it has to stay last. If it moved earlier,
     * buildHttpClient would find null fields.
     */
    public static NetworkModule newNetworkModule(a_2<UserRepository> tokenStoreProvider,
            a_2<CommonPreferences> appConfigProvider,
            a_2<AuthRetryTransformer> authTransformerProvider,
            a_2<SessionStore> preferencesProvider) {
        NetworkModule instance = new NetworkModule();
        NetworkModuleMembersInjector.injectTokenStore(instance, tokenStoreProvider.get());
        NetworkModuleMembersInjector.injectAppConfig(instance, appConfigProvider.get());
        NetworkModuleMembersInjector.injectAuthTransformer(instance, authTransformerProvider.get());
        NetworkModuleMembersInjector.injectPreferences(instance, preferencesProvider.get());
        NetworkModuleMembersInjector.injectMembers(instance);
        return instance;
    }
}
