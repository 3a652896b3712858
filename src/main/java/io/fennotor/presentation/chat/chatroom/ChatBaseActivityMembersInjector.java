package io.fennotor.presentation.chat.chatroom;

import io.fennotor.presentation.chat.ChatViewModel;

/**
 * Sets the two injected properties of ChatBaseActivity. It must run in onCreate before the room
 * fragment is placed.
 */
public final class ChatBaseActivityMembersInjector {

  private ChatBaseActivityMembersInjector() {
  }

  /** The activity's room-input view model (the one every page of the room shares). */
  public static void injectViewModel(ChatBaseActivity instance, ChatRoomViewModel viewModel) {
    instance.directChatItem = viewModel;
  }

  public static void injectChatViewModel(ChatBaseActivity instance, ChatViewModel chatViewModel) {
    instance.chatRoomContent = chatViewModel;
  }
}
