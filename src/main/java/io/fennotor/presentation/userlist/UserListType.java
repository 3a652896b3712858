package io.fennotor.presentation.userlist;

/**
 * Which people a user list shows: the likers of a story, the followers or followings of an author,
 * or the users the signed-in user blocked. It picks the row's button (follow or unblock).
 */
public enum UserListType {
    LIKE,
    FOLLOWER,
    FOLLOWING,
    BLOCK
}
