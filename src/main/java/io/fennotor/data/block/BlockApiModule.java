/*
 * Builds the BlockApi implementation by handing the interface class to
 * NetworkModule.createService.
 */
package io.fennotor.data.block;

import io.fennotor.data.NetworkModule;

public class BlockApiModule {
    static BlockApi createBlockApi(NetworkModule networkModule) {
        return networkModule.createService(BlockApi.class);
    }
}
