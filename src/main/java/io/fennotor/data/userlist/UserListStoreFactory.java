package io.fennotor.data.userlist;

import e.d.d_2;
import h.a.a_2;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.userlist.block.BlockUserDao;

public final class UserListStoreFactory implements d_2<UserListStore> {
  private final a_2<InMemoryDatabase> databaseProvider;

  private final a_2<BlockUserDao> blockUserDaoProvider;

  public UserListStoreFactory(a_2<InMemoryDatabase> databaseProvider, a_2<BlockUserDao> blockUserDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.blockUserDaoProvider = blockUserDaoProvider;
  }

  @Override
  public UserListStore get() {
    return newUserListStore(databaseProvider.get(), blockUserDaoProvider.get());
  }

  public static UserListStoreFactory create(a_2<InMemoryDatabase> databaseProvider, a_2<BlockUserDao> blockUserDaoProvider) {
    return new UserListStoreFactory(databaseProvider, blockUserDaoProvider);
  }

  public static UserListStore newUserListStore(InMemoryDatabase database, BlockUserDao blockUserDao) {
    UserListStore instance = new UserListStore();
    instance.database = database;
    instance.blockUserDao = blockUserDao;
    return instance;
  }
}
