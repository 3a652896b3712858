package io.fennotor.data.userlist;

import java.util.List;

/**
 * The UserInfo table, which puts users into lists; UserInfoDaoImpl is the Room implementation.
 */
public abstract class UserInfoDao {

    abstract List<Long> insertUserInfos(List<UserInfo> infos);

    abstract long insertUserInfo(UserInfo info);

    abstract int deleteByListId(String listId);

    /**
     * The users of the list in the order they were stored; emits again on every change of the
     * User or UserInfo table.
     */
    abstract g.a.f_2<List<User>> selectUsers(String listId);

    /**
     * Adds one user to the list, as a follow made on this device does.
     */
    long insertFollower(String listId, long userSeq, long authorSeq) {
        return insertUserInfo(new UserInfo(listId, userSeq, authorSeq, 0L, null));
    }

    /**
     * Makes the list hold exactly these entries.
     */
    void replaceUserInfos(String listId, List<UserInfo> infos) {
        deleteByListId(listId);
        insertUserInfos(infos);
    }
}
