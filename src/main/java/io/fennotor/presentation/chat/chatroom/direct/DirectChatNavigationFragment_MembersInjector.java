package io.fennotor.presentation.chat.chatroom.direct;

import com.bumptech.glide.k_2;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;

/**
 * Fills the package-private fields of DirectChatNavigationFragment; they must be set before
 * onViewCreated.
 */
public final class DirectChatNavigationFragment_MembersInjector {

  private DirectChatNavigationFragment_MembersInjector() {
  }

  /** Writes presenter, the activity's DirectChatViewModel (the room page's as well). */
  public static void injectDirectChatViewModel(DirectChatNavigationFragment instance, DirectChatViewModel presenter) {
    instance.presenter = presenter;
  }

  /** Writes chatRoom, the activity's room-input view model. */
  public static void injectChatRoomViewModel(DirectChatNavigationFragment instance, ChatRoomViewModel chatRoom) {
    instance.chatRoom = chatRoom;
  }

  /** Writes glideRequestManager. */
  public static void injectRequestManager(DirectChatNavigationFragment instance, k_2 requestManager) {
    instance.glideRequestManager = requestManager;
  }
}
