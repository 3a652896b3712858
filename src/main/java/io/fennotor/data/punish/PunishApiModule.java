/*
 * Uses NetworkModule.createService to build the PunishApi implementation.
 */
package io.fennotor.data.punish;

import io.fennotor.data.NetworkModule;

public class PunishApiModule {
    static PunishApi provideApi(NetworkModule networkModule) {
        return networkModule.createService(PunishApi.class);
    }
}
