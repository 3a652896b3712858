/*
 * Builds UserListInfoDao instances for dependency injection by passing the provider's
 * InMemoryDatabase to UserListModule.provideUserListInfoDao. get and provideInstance lead to the
 * same checked call.
 */
package io.fennotor.data.userlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.data.InMemoryDatabase;

import javax.inject.Provider;

public final class UserListInfoDao_Factory implements Factory<UserListInfoDao> {
  private final Provider<InMemoryDatabase> dbProvider;

  public UserListInfoDao_Factory(Provider<InMemoryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserListInfoDao get() {
    return provideInstance(dbProvider);
  }

  public static UserListInfoDao provideInstance(Provider<InMemoryDatabase> dbProvider) {
    return proxyProvideUserListInfoDao(dbProvider.get());
  }

  public static UserListInfoDao_Factory create(Provider<InMemoryDatabase> dbProvider) {
    return new UserListInfoDao_Factory(dbProvider);
  }

  public static UserListInfoDao proxyProvideUserListInfoDao(InMemoryDatabase db) {
    // A null result from the module method makes this throw a NullPointerException instead of
    // handing null to the injector.
    return Preconditions.checkNotNull(
        UserListModule.provideUserListInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
