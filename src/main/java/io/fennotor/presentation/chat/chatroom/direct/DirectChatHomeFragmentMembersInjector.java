/*
 * Sets the two injected fields of DirectChatHomeFragment, chatBaseViewModel and chatManager. Each
 * injectMembers call gets one value from each Provider and assigns it straight to the public field
 * through the matching static method, view model first.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import dagger.MembersInjector;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.ChatViewModel;

import javax.inject.Provider;

public final class DirectChatHomeFragmentMembersInjector implements MembersInjector<DirectChatHomeFragment> {
  public static void injectChatBaseViewModel(DirectChatHomeFragment instance,
      ChatRoomViewModel chatBaseViewModel) {
    instance.chatBaseViewModel = chatBaseViewModel;
  }

  public static void injectChatManager(DirectChatHomeFragment instance,
      ChatViewModel chatManager) {
    instance.chatManager = chatManager;
  }

  private final Provider<ChatRoomViewModel> chatBaseViewModelProvider;

  private final Provider<ChatViewModel> chatManagerProvider;

  public DirectChatHomeFragmentMembersInjector(Provider<ChatRoomViewModel> chatBaseViewModelProvider,
      Provider<ChatViewModel> chatManagerProvider) {
    this.chatBaseViewModelProvider = chatBaseViewModelProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public void injectMembers(DirectChatHomeFragment instance) {
    // This must run before onViewCreated, which uses both fields without checking for null.
    injectChatBaseViewModel(instance, chatBaseViewModelProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
  }
}
