/*
 * Sets PunishRepository.api by casting the Object argument, so a value of another type fails with
 * ClassCastException.
 */
package io.fennotor.data.punish;

import e.b_2;

public final class PunishRepositoryMembersInjector implements b_2<PunishRepository> {
    public static void injectApi(PunishRepository instance, Object apiProvider) {
        instance.api = (PunishApi) apiProvider;
    }
}
