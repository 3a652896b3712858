/*
 * Builds UserListManager for dependency injection: the no-argument constructor creates the object,
 * and UserListManager_MembersInjector then sets its three DAO fields from the providers. get and
 * newInstance share this path, and create only wraps the providers in a new factory.
 */
package io.fennotor.data.userlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListManager_Factory implements Factory<UserListManager> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserInfoDao> infoDaoProvider;

  private final Provider<UserListInfoDao> listInfoDaoProvider;

  public UserListManager_Factory(
      Provider<UserDao> userDaoProvider,
      Provider<UserInfoDao> infoDaoProvider,
      Provider<UserListInfoDao> listInfoDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.infoDaoProvider = infoDaoProvider;
    this.listInfoDaoProvider = listInfoDaoProvider;
  }

  @Override
  public UserListManager get() {
    return newInstance(userDaoProvider, infoDaoProvider, listInfoDaoProvider);
  }

  public static UserListManager_Factory create(
      Provider<UserDao> userDaoProvider,
      Provider<UserInfoDao> infoDaoProvider,
      Provider<UserListInfoDao> listInfoDaoProvider) {
    return new UserListManager_Factory(userDaoProvider, infoDaoProvider, listInfoDaoProvider);
  }

  public static UserListManager newInstance(
      Provider<UserDao> userDaoProvider,
      Provider<UserInfoDao> infoDaoProvider,
      Provider<UserListInfoDao> listInfoDaoProvider) {
    // The fields are assigned after construction, so the manager is not usable until all three
    // inject calls below have run.
    UserListManager instance = new UserListManager();
    // Each provider is asked once per newInstance call, so whether managers share DAOs depends on
    // what the providers return.
    UserListManager_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    UserListManager_MembersInjector.injectInfoDao(instance, infoDaoProvider.get());
    UserListManager_MembersInjector.injectListInfoDao(instance, listInfoDaoProvider.get());
    return instance;
  }
}
