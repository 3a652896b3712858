/*
 * Builds the BoardApi implementation by handing the interface class to
 * NetworkModule.createService.
 */
package io.fennotor.data.board;

import io.fennotor.data.NetworkModule;

public class BoardApiModule {
    static BoardApi createBoardApi(NetworkModule networkModule) {
        return networkModule.createService(BoardApi.class);
    }
}
