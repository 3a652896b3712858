/*
 * Builds UserDao instances for dependency injection by passing the provider's InMemoryDatabase to
 * UserListModule.provideUserDao and rejecting a null result.
 */
package io.fennotor.data.userlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.data.InMemoryDatabase;

import javax.inject.Provider;

public final class UserDao_Factory implements Factory<UserDao> {
  private final Provider<InMemoryDatabase> dbProvider;

  public UserDao_Factory(Provider<InMemoryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Each call asks the provider for the database again, and this factory caches no DAO of its
    // own.
    return provideInstance(dbProvider);
  }

  public static UserDao provideInstance(Provider<InMemoryDatabase> dbProvider) {
    return proxyProvideUserDao(dbProvider.get());
  }

  public static UserDao_Factory create(Provider<InMemoryDatabase> dbProvider) {
    return new UserDao_Factory(dbProvider);
  }

  public static UserDao proxyProvideUserDao(InMemoryDatabase db) {
    return Preconditions.checkNotNull(
        UserListModule.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
