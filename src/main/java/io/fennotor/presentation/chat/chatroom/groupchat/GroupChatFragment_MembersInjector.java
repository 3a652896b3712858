package io.fennotor.presentation.chat.chatroom.groupchat;

import io.fennotor.presentation.chat.ChatViewModel;

/**
 * Writes the package-private fields of GroupChatFragment; all must be set before onViewCreated.
 */
public final class GroupChatFragment_MembersInjector {

  private GroupChatFragment_MembersInjector() {
  }

  /** The activity's door view model (GroupChatDoorViewModelFactory). */
  public static void injectGroupChatDoorViewModel(GroupChatFragment instance, GroupChatViewModel groupChatDoorViewModel) {
    instance.groupChatDoorViewModel = groupChatDoorViewModel;
  }

  /** The activity's room-input view model (ChatRoomViewModelFactory). */
  public static void injectChatBaseViewModel(GroupChatFragment instance,
      io.fennotor.presentation.chat.chatroom.ChatRoomViewModel chatBaseViewModel) {
    instance.chatBaseViewModel = chatBaseViewModel;
  }

  public static void injectChatManager(GroupChatFragment instance, ChatViewModel chatManager) {
    instance.chatManager = chatManager;
  }
}
