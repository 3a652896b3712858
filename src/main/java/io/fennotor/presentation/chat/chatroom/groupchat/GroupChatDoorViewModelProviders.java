/*
 * Returns the GroupChatViewModel held by the fragment's activity, so all fragments of that
 * activity share one instance.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class GroupChatDoorViewModelProviders {

    static GroupChatViewModel getGroupChatDoorViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(GroupChatViewModel.class);
    }
}
