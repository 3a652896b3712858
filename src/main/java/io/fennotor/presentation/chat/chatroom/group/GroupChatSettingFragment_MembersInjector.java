package io.fennotor.presentation.chat.chatroom.group;

/**
 * Fills the package-private field of GroupChatSettingFragment before onViewCreated.
 */
public final class GroupChatSettingFragment_MembersInjector {

  private GroupChatSettingFragment_MembersInjector() {
  }

  /** The activity's group room view model. */
  public static void injectRoomViewModel(GroupChatSettingFragment instance,
      io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel roomViewModel) {
    instance.roomViewModel = roomViewModel;
  }
}
