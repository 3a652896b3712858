package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Dagger provider of the room-input view model for DirectChatMainFragment: the one of the host
 * activity, shared by every page of the room.
 */
public final class DirectChatMainChatRoomViewModelFactory {

  private DirectChatMainChatRoomViewModelFactory() {
  }

  public static ChatRoomViewModel provide(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(DirectChatModule.provideChatBaseViewModel(fragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
