/*
 * Static setters that each copy one dependency into a field of the given ChatListViewModel; none
 * reads another field, so they can run in any order.
 */
package io.fennotor.presentation.chat.chatlist;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.presentation.chat.ChatViewModel;

/**
 * Writes the package-private fields of ChatListViewModel; each call replaces an earlier value.
 */
public final class ChatListViewModel_MembersInjector {

  private ChatListViewModel_MembersInjector() {
  }

  public static void injectChatManager(ChatListViewModel instance, ChatViewModel chatManager) {
    // No null check: a null argument is stored as given.
    instance.chatManager = chatManager;
  }

  public static void injectChatRepository(ChatListViewModel instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectAuthorPrefs(ChatListViewModel instance, AuthorPreferences authorPrefs) {
    instance.authorPrefs = authorPrefs;
  }
}
