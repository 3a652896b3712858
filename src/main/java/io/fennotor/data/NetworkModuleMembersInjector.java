/*
 * Setters for NetworkModule's package-private fields, plus injectMembers, which triggers
 * initRetrofit. NetworkModuleFactory calls the four setters first and injectMembers last.
 */
package io.fennotor.data;

import e.b_2;

import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.user.UserRepository;

public final class NetworkModuleMembersInjector {
    public static void injectAppConfig(NetworkModule instance,
            CommonPreferences appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectPreferences(NetworkModule instance,
            SessionStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectTokenStore(NetworkModule instance,
            UserRepository tokenStore) {
        instance.tokenStore = tokenStore;
    }

    public static void injectAuthTransformer(NetworkModule instance,
            AuthRetryTransformer authTransformer) {
        instance.authTransformer = authTransformer;
    }

    /**
     * A second call rebuilds both Retrofit instances and subscribes to the token stream again.
     */
    public static void injectMembers(NetworkModule instance) {
        instance.initRetrofit();
    }
}
