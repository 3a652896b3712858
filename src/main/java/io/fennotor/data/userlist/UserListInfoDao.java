package io.fennotor.data.userlist;

/**
 * The UserListInfo table; UserListInfoDaoImpl is the Room implementation.
 */
public abstract class UserListInfoDao {

    abstract long insert(UserListInfo data);

    /**
     * Emits the state of the list, again on every change of the table.
     */
    abstract g.a.f_2<UserListInfo> selectByListId(String listId);
}
