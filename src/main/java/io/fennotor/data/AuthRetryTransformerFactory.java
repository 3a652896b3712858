/*
 * Injection factory for AuthRetryTransformer. The transformer has no constructor parameters, so
 * its repository provider is set afterwards through AuthRetryTransformerMembersInjector.
 */
package io.fennotor.data;

import dagger.internal.DoubleCheck;
import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.user.PunishmentRepository;

public final class AuthRetryTransformerFactory implements d_2<AuthRetryTransformer> {
    private final Provider<PunishmentRepository> userProvider;

    public AuthRetryTransformerFactory(Provider<PunishmentRepository> userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * The factory caches nothing, so separate get() calls also yield separate lazy wrappers over
     * the same provider.
     */
    @Override public AuthRetryTransformer get() {
        return newAuthTransformer(userProvider);
    }

    public static AuthRetryTransformerFactory create(Provider<PunishmentRepository> userProvider) {
        return new AuthRetryTransformerFactory(userProvider);
    }

    /**
     * Each call returns a new transformer. It holds the provider wrapped by DoubleCheck.lazy rather than a
     * PunishmentRepository instance.
     */
    public static AuthRetryTransformer newAuthTransformer(Provider<PunishmentRepository> userProvider) {
        AuthRetryTransformer instance = new AuthRetryTransformer();
        // DoubleCheck.lazy makes the wrapper call userProvider.get() at most once and reuse that
        // repository for every later error this transformer handles.
        AuthRetryTransformerMembersInjector.injectUserProvider(instance, DoubleCheck.lazy(userProvider));
        return instance;
    }
}
