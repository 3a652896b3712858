/*
 * Builds UserInfoDao instances for dependency injection by passing the provider's InMemoryDatabase
 * to UserListModule.provideUserInfoDao. get, provideInstance and proxyProvideUserInfoDao form one
 * chain.
 */
package io.fennotor.data.userlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.data.InMemoryDatabase;

import javax.inject.Provider;

public final class UserInfoDao_Factory implements Factory<UserInfoDao> {
  private final Provider<InMemoryDatabase> dbProvider;

  public UserInfoDao_Factory(Provider<InMemoryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserInfoDao get() {
    return provideInstance(dbProvider);
  }

  public static UserInfoDao provideInstance(Provider<InMemoryDatabase> dbProvider) {
    return proxyProvideUserInfoDao(dbProvider.get());
  }

  public static UserInfoDao_Factory create(Provider<InMemoryDatabase> dbProvider) {
    return new UserInfoDao_Factory(dbProvider);
  }

  public static UserInfoDao proxyProvideUserInfoDao(InMemoryDatabase db) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        UserListModule.provideUserInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
