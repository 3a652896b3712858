/*
 * Returns the ChatRoomViewModel and DirectChatViewModel for a fragment by calling
 * ViewModelProviders with the fragment's host activity and the given factory. Because the scope is
 * the activity, this class and DirectChatModule return the same instances within one activity.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class DirectChatProvider {

  static ChatRoomViewModel provideChatBaseViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders
      .of(fragment.requireActivity(), viewModelFactory)
      .get(ChatRoomViewModel.class);
  }

  static DirectChatViewModel provideDirectChatViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders
        .of(fragment.requireActivity(), viewModelFactory)
        .get(DirectChatViewModel.class);
  }
}
