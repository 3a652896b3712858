/*
 * Builds UserListStore objects for injection: get() takes a database and a BlockUserDao from its
 * two providers, and newUserListStore writes them into the store's package-private fields because
 * UserListStore has no constructor that takes them.
 */
package io.fennotor.data.userlist;

import e.d.d_2;
import javax.inject.Provider;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.userlist.block.BlockUserDao;

public final class UserListStoreFactory implements d_2<UserListStore> {
  private final Provider<InMemoryDatabase> databaseProvider;

  private final Provider<BlockUserDao> blockUserDaoProvider;

  public UserListStoreFactory(Provider<InMemoryDatabase> databaseProvider, Provider<BlockUserDao> blockUserDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.blockUserDaoProvider = blockUserDaoProvider;
  }

  @Override
  public UserListStore get() {
    // Each get() asks both providers again, so whether stores share a database depends on how
    // those providers are bound, not on this factory.
    return newUserListStore(databaseProvider.get(), blockUserDaoProvider.get());
  }

  public static UserListStoreFactory create(Provider<InMemoryDatabase> databaseProvider, Provider<BlockUserDao> blockUserDaoProvider) {
    return new UserListStoreFactory(databaseProvider, blockUserDaoProvider);
  }

  /**
   * Every method of UserListStore reaches through one of these two fields, so both are set before
   * the instance is returned.
   */
  public static UserListStore newUserListStore(InMemoryDatabase database, BlockUserDao blockUserDao) {
    UserListStore instance = new UserListStore();
    instance.database = database;
    instance.blockUserDao = blockUserDao;
    return instance;
  }
}
