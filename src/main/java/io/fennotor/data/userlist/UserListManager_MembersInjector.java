/*
 * Sets UserListManager's package-visible DAO fields one at a time. The static methods do nothing
 * else and can run in any order, but UserListManager needs all three set before use.
 */
package io.fennotor.data.userlist;

import e.b_2;

public final class UserListManager_MembersInjector implements b_2<UserListManager> {
  public UserListManager_MembersInjector() {
  }

  public static void injectUserDao(UserListManager instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectInfoDao(UserListManager instance, UserInfoDao infoDao) {
    instance.infoDao = infoDao;
  }

  public static void injectListInfoDao(UserListManager instance, UserListInfoDao listInfoDao) {
    instance.listInfoDao = listInfoDao;
  }
}
