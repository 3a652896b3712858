package io.fennotor.presentation.userlist;

import io.fennotor.data.userlist.User;

/**
 * A user-list row in the chat following picker. A chat room opened from it can be closed again
 * (getChatRoomArgument).
 */
public class FollowUserItem extends UserListItem {

    public FollowUserItem(User user) {
        super(user);
    }

    public FollowUserItem(User user, long currentUserSeq) {
        super(user, currentUserSeq);
    }

    /**
     * The "closable" argument of ChatViewModel.openChatRoomFromFragment.
     */
    public boolean getChatRoomArgument() {
        return true;
    }
}
