/*
 * Supplies the chatroom ChatRoomViewModel scoped to the fragment's activity. It gets it from
 * ChatRoomViewModelProviders and throws a NullPointerException with a fixed message if the result
 * is null.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class ChatRoomViewModelFactory  {

    public static ChatRoomViewModel provideChatRoomViewModel(Fragment fragment, ViewModelFactory factory) {
        ChatRoomViewModel viewModel = ChatRoomViewModelProviders.getChatRoomViewModel(fragment, factory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
