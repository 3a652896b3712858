/*
 * Supplies the activity-scoped GroupChatViewModel from GroupChatDoorViewModelProviders, throwing a
 * NullPointerException with a fixed message if the result is null.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class GroupChatDoorViewModelFactory  {

    public static GroupChatViewModel provideGroupChatDoorViewModel(Fragment fragment, ViewModelFactory factory) {
        GroupChatViewModel viewModel = GroupChatDoorViewModelProviders.getGroupChatDoorViewModel(fragment, factory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
