/*
 * Returns the ChatRoomViewModel for a fragment, scoped to its host activity through
 * ViewModelProviders and the given factory. It is the same instance that DirectChatModule and
 * DirectChatProvider return for that activity.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class DirectChatViewModelProvider {
  static ChatRoomViewModel provideChatBaseViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    return ViewModelProviders
        .of(fragment.requireActivity(), viewModelFactory)
        .get(ChatRoomViewModel.class);
  }
}
