package io.fennotor.data;

import e.a_2;
import e.b_2;

import io.fennotor.data.user.PunishmentRepository;

public final class AuthRetryTransformerMembersInjector implements b_2<AuthRetryTransformer> {
    public static void injectUserProvider(AuthRetryTransformer instance,
            a_2<PunishmentRepository> userProvider) {
        // Stores the provider itself; nothing is resolved here.
        instance.userProvider = userProvider;
    }
}
