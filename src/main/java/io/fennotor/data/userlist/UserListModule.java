/*
 * Supplies the four user-list DAOs by asking the InMemoryDatabase for each one, and the factories
 * call these static methods and reject a null result.
 */
package io.fennotor.data.userlist;

import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.userlist.block.BlockUserDao;

public class UserListModule {

  static UserDao provideUserDao(InMemoryDatabase db) {
    return db.userDao();
  }

  static UserInfoDao provideUserInfoDao(InMemoryDatabase db) {
    return db.userInfoDao();
  }

  static UserListInfoDao provideUserListInfoDao(InMemoryDatabase db) {
    return db.userListInfoDao();
  }

  static BlockUserDao provideBlockUserDao(InMemoryDatabase db) {
    return db.blockUserDao();
  }

}
