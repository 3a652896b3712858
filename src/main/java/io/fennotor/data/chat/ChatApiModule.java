/*
 * Supplies ChatApi by asking NetworkModule.createService to implement the interface.
 */
package io.fennotor.data.chat;

import io.fennotor.data.NetworkModule;

/**
 * Service 주기 위한 모듈
 */
public class ChatApiModule {

    static ChatApi provideChatApi(NetworkModule service) {
        return service.createService(ChatApi.class);
    }
}
