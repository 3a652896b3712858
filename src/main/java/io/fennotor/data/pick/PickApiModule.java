/*
 * Builds the PickApi service from the given NetworkModule through createService.
 */
package io.fennotor.data.pick;

import io.fennotor.data.NetworkModule;

public class PickApiModule {
    static PickApi providePickApi(NetworkModule networkModule) {
        return networkModule.createService(PickApi.class);
    }
}
