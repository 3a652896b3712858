/*
 * Injection factory for NetworkModule. Each get() builds a new module and resolves all four
 * providers at once. It stores the results in the module's fields, then calls injectMembers, which
 * runs initRetrofit. Because initRetrofit reads tokenStore, preferences and authTransformer, the
 * injections must come first. Each get() therefore also builds a fresh HTTP client pair and two
 * Retrofit instances.
 */
package io.fennotor.data;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.user.UserRepository;

public final class NetworkModuleFactory implements d_2<NetworkModule> {
    private final Provider<UserRepository> tokenStoreProvider;
    private final Provider<CommonPreferences> appConfigProvider;
    private final Provider<AuthRetryTransformer> authTransformerProvider;
    private final Provider<SessionStore> preferencesProvider;

    public NetworkModuleFactory(Provider<UserRepository> tokenStoreProvider,
            Provider<CommonPreferences> appConfigProvider,
            Provider<AuthRetryTransformer> authTransformerProvider,
            Provider<SessionStore> preferencesProvider) {
        this.tokenStoreProvider = tokenStoreProvider;
        this.appConfigProvider = appConfigProvider;
        this.authTransformerProvider = authTransformerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NetworkModule get() {
        return newNetworkModule(tokenStoreProvider, appConfigProvider, authTransformerProvider, preferencesProvider);
    }

    public static NetworkModuleFactory create(Provider<UserRepository> tokenStoreProvider,
            Provider<CommonPreferences> appConfigProvider,
            Provider<AuthRetryTransformer> authTransformerProvider,
            Provider<SessionStore> preferencesProvider) {
        return new NetworkModuleFactory(tokenStoreProvider, appConfigProvider, authTransformerProvider, preferencesProvider);
    }

    public static NetworkModule newNetworkModule(Provider<UserRepository> tokenStoreProvider,
            Provider<CommonPreferences> appConfigProvider,
            Provider<AuthRetryTransformer> authTransformerProvider,
            Provider<SessionStore> preferencesProvider) {
        NetworkModule instance = new NetworkModule();
        // Providers are resolved eagerly here. AuthRetryTransformer, by contrast, holds its
        // repository behind a lazy wrapper.
        NetworkModuleMembersInjector.injectTokenStore(instance, tokenStoreProvider.get());
        NetworkModuleMembersInjector.injectAppConfig(instance, appConfigProvider.get());
        NetworkModuleMembersInjector.injectAuthTransformer(instance, authTransformerProvider.get());
        NetworkModuleMembersInjector.injectPreferences(instance, preferencesProvider.get());
        // This must stay the last step; moving it above the field injections would make
        // buildHttpClient read null fields.
        NetworkModuleMembersInjector.injectMembers(instance);
        return instance;
    }
}
