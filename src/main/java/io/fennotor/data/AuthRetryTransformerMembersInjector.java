/*
 * Writes the lazy repository into AuthRetryTransformer's package-private field. The factory calls
 * it right after it constructs each transformer.
 */
package io.fennotor.data;

import dagger.Lazy;
import e.b_2;

import io.fennotor.data.user.PunishmentRepository;

public final class AuthRetryTransformerMembersInjector implements b_2<AuthRetryTransformer> {
    public static void injectUserProvider(AuthRetryTransformer instance,
            Lazy<PunishmentRepository> userProvider) {
        instance.userProvider = userProvider;
    }
}
