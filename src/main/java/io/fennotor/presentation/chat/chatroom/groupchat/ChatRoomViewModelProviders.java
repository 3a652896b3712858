/*
 * Looks up view models held by a fragment's host activity, so each fragment of that activity gets
 * the same instance per class. requireActivity throws IllegalStateException if the fragment is
 * unattached.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ChatRoomViewModelProviders {

    /**
     * Returns the chatroom package's ChatRoomViewModel, which is a different class from the
     * groupchat one of the same name returned below.
     */
    static ChatRoomViewModel getChatRoomViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(ChatRoomViewModel.class);
    }

    /**
     * Also activity-scoped, so fragments of one activity share the group room view model.
     */
    static io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel getSharedViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel.class);
    }

}
