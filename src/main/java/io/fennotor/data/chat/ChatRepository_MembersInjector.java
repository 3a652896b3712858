/*
 * Writes ChatRepository.api directly, storing whatever is passed, null included.
 */
package io.fennotor.data.chat;

import e.b_2;

public final class ChatRepository_MembersInjector implements b_2<ChatRepository> {
  public static void injectApi(ChatRepository instance, ChatApi api) {
    instance.api = api;
  }
}
