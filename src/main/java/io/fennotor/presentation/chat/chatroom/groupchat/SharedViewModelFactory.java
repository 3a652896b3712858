/*
 * Supplies the groupchat ChatRoomViewModel shared across the activity, from
 * ChatRoomViewModelProviders.getSharedViewModel, and throws a NullPointerException if none is
 * produced.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SharedViewModelFactory  {

    public static ChatRoomViewModel provideSharedViewModel(Fragment fragment, ViewModelFactory factory) {
        ChatRoomViewModel viewModel = ChatRoomViewModelProviders.getSharedViewModel(fragment, factory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
