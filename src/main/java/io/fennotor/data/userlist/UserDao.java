package io.fennotor.data.userlist;

import java.util.List;

/**
 * The User table; UserDaoImpl is the Room implementation.
 */
public abstract class UserDao {

    abstract List<Long> insertUsers(List<User> users);

    /**
     * Marks the user as followed by the signed-in author.
     */
    int updateFollow(long userSeq, long authorSeq) {
        return updateFollow(userSeq, authorSeq, true);
    }

    /**
     * Marks the user as followed or not by the signed-in author.
     */
    abstract int updateFollow(long userSeq, long authorSeq, boolean following);

    abstract long countByListId(String listId);

    /**
     * How many users are stored in the follower (or following) list of userSeq's author
     * authorSeq; the list keys are those UserListManager builds.
     */
    long countFollowUsers(long userSeq, long authorSeq, boolean follower) {
        return countByListId((follower ? "follower_" : "following_") + userSeq + "_" + authorSeq);
    }
}
