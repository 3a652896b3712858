/*
 * Static setters that store the fragment's three injected dependencies directly in its fields, one
 * setter per dependency. The fields are package-private so that this class, in the same package,
 * can assign them. Nothing here checks for null.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import com.bumptech.glide.k_2;

import dagger.MembersInjector;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;

public final class DirectChatNavigationFragmentMembersInjector {
  public static void injectChatRoom(DirectChatNavigationFragment instance,
      ChatRoomViewModel chatRoom) {
    instance.chatRoom = chatRoom;
  }

  public static void injectPresenter(DirectChatNavigationFragment instance, DirectChatViewModel presenter) {
    instance.presenter = presenter;
  }

  public static void injectGlideRequestManager(final DirectChatNavigationFragment instance,
      final k_2 glideRequestManager_) {
    instance.glideRequestManager = glideRequestManager_;
  }
}
