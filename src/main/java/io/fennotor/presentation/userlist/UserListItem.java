/*
 * Wraps one User as a list row. Most getters pass straight through to the User, and the row adds
 * its own state: the signed-in user's seq, used by isMe, and a mutable blocked flag. The flag
 * drives getViewType and, in UserListViewHolder.bind, the unblock button. equals and hashCode
 * cover the user, the seq and the flag.
 */
package io.fennotor.presentation.userlist;

import io.fennotor.data.userlist.User;
import io.fennotor.presentation.common.base.ListItem;

import java.util.Objects;

/**
 * One row of a user list: the person, whether it is the signed-in user (no follow button then) and
 * whether they are blocked (the block list marks every row).
 */
public class UserListItem implements ListItem<UserListType> {

    private final User user;
    /**
     * -1 when unknown; isMe is then false for every row.
     */
    private final long currentUserSeq;
    private boolean blocked;

    public UserListItem(User user) {
        this(user, -1L);
    }

    public UserListItem(User user, long currentUserSeq) {
        this.user = user;
        this.currentUserSeq = currentUserSeq;
    }

    public User getUser() {
        return user;
    }

    public long getUserSeq() {
        return user.getUserSeq();
    }

    public long getAuthorSeq() {
        return user.getAuthorSeq();
    }

    /**
     * The author id (the handle an author page is opened with).
     */
    public String getUserId() {
        return user.getAuthorId();
    }

    public String getUserName() {
        return user.getUserName();
    }

    public String getDisplayName() {
        return user.getUserName();
    }

    public String getProfilePath() {
        return user.getProfilePath();
    }

    public boolean isFollowing() {
        return user.isFollowing();
    }

    public boolean isFollowMe() {
        return user.isFollowMe();
    }

    public boolean isChatEnabled() {
        return user.isChatEnabled();
    }

    public int getMomentViewStatus() {
        return user.getAuthorMomentViewStatus();
    }

    /**
     * True for the signed-in user's own row.
     */
    public boolean isMe() {
        // Example: currentUserSeq 7 and a user with seq 7 give true. The one-argument constructor
        // stores -1, which the >= 0 test turns into false even for a user whose seq is -1.
        return currentUserSeq >= 0 && currentUserSeq == user.getUserSeq();
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    @Override
    public UserListType getViewType() {
        // Only BLOCK or FOLLOWER come out here, never LIKE or FOLLOWING.
        return blocked ? UserListType.BLOCK : UserListType.FOLLOWER;
    }

    @Override
    public long getItemId() {
        // Example: userSeq 2 and authorSeq 5 give 2 * 31 + 5 = 67.
        return user.getUserSeq() * 31 + user.getAuthorSeq();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserListItem that = (UserListItem) o;
        return currentUserSeq == that.currentUserSeq && blocked == that.blocked
                && Objects.equals(user, that.user);
    }

    @Override
    public int hashCode() {
        // The hash includes the mutable blocked flag, so setBlocked changes the hash of an item
        // that already sits in a hashed collection.
        return Objects.hash(user, currentUserSeq, blocked);
    }
}
