/*
 * Builds the NpsApi service from the given NetworkModule through createService.
 */
package io.fennotor.data.nps;

import io.fennotor.data.NetworkModule;

public class NpsApiModule {
    static NpsApi provideNpsApi(NetworkModule networkModule) {
        return networkModule.createService(NpsApi.class);
    }
}
