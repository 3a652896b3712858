/*
 * Static setters that fill GroupChatMemberFragment's three package-private fields. Each one only
 * assigns its argument, so a null passed in leaves the field null. All three must be set before
 * onViewCreated reads them.
 */
package io.fennotor.presentation.chat.chatroom.group;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;

/**
 * Fills the package-private fields of GroupChatMemberFragment; all must be set before
 * onViewCreated.
 */
public final class GroupChatMemberFragment_MembersInjector {

  private GroupChatMemberFragment_MembersInjector() {
  }

  public static void injectRoomViewModel(GroupChatMemberFragment instance,
      io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel roomViewModel) {
    instance.roomViewModel = roomViewModel;
  }

  public static void injectChatBaseViewModel(GroupChatMemberFragment instance, ChatRoomViewModel chatBaseViewModel) {
    instance.chatBaseViewModel = chatBaseViewModel;
  }

  public static void injectRequestManager(GroupChatMemberFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
