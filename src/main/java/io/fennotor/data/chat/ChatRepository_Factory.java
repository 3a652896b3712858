/*
 * Creates a new ChatRepository on each get(). It calls the no-argument constructor, then sets the
 * api field to a ChatApi taken from apiProvider.
 */
package io.fennotor.data.chat;

import e.d.d_2;

import javax.inject.Provider;

public final class ChatRepository_Factory implements d_2<ChatRepository> {
  private final Provider<ChatApi> apiProvider;

  public ChatRepository_Factory(Provider<ChatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ChatRepository_Factory create(Provider<ChatApi> apiProvider) {
    return new ChatRepository_Factory(apiProvider);
  }

  public static ChatRepository newInstance(Provider<ChatApi> apiProvider) {
    ChatRepository instance = new ChatRepository();
    // Injection must follow construction, because ChatRepository has no constructor that takes the
    // api.
    ChatRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  @Override
  public ChatRepository get() {
    return newInstance(apiProvider);
  }
}
