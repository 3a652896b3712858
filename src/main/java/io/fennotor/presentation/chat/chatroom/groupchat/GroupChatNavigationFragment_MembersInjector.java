package io.fennotor.presentation.chat.chatroom.groupchat;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.amplitude.HolicAmplitude;

/**
 * Sets the four injected properties of GroupChatNavigationFragment (the group room's side panel);
 * all must be set before onViewCreated, which reads them.
 */
public final class GroupChatNavigationFragment_MembersInjector {

  private GroupChatNavigationFragment_MembersInjector() {
  }

  /** The activity's group room view model (this package's ChatRoomViewModel). */
  public static void injectGroupChatViewModel(GroupChatNavigationFragment instance, ChatRoomViewModel groupChatViewModel) {
    instance.groupChatViewModel = groupChatViewModel;
  }

  /** The activity's room-input view model. */
  public static void injectChatBaseViewModel(GroupChatNavigationFragment instance,
      io.fennotor.presentation.chat.chatroom.ChatRoomViewModel chatBaseViewModel) {
    instance.chatBaseViewModel = chatBaseViewModel;
  }

  public static void injectRequestManager(GroupChatNavigationFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectHolicAmplitude(GroupChatNavigationFragment instance, HolicAmplitude holicAmplitude) {
    instance.holicAmplitude = holicAmplitude;
  }
}
