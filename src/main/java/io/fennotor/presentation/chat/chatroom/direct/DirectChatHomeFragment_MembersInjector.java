package io.fennotor.presentation.chat.chatroom.direct;

import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;

/**
 * Sets the two public fields that DirectChatHomeFragment reads from onViewCreated on.
 */
public final class DirectChatHomeFragment_MembersInjector {

  private DirectChatHomeFragment_MembersInjector() {
  }

  /** The activity's room-input view model, shared with the pages. */
  public static void injectChatBaseViewModel(DirectChatHomeFragment instance, ChatRoomViewModel chatBaseViewModel) {
    instance.chatBaseViewModel = chatBaseViewModel;
  }

  public static void injectChatManager(DirectChatHomeFragment instance, ChatViewModel chatManager) {
    instance.chatManager = chatManager;
  }
}
