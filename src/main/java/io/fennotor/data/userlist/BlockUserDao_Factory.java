/*
 * Builds BlockUserDao instances for dependency injection by taking an InMemoryDatabase from the
 * held provider and passing it to UserListModule.provideBlockUserDao. get delegates to the static
 * provideInstance, which delegates to proxyProvideBlockUserDao, so all paths reach the same module
 * method and null check.
 */
package io.fennotor.data.userlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.userlist.block.BlockUserDao;

import javax.inject.Provider;

public final class BlockUserDao_Factory implements Factory<BlockUserDao> {
  private final Provider<InMemoryDatabase> arg0Provider;

  public BlockUserDao_Factory(Provider<InMemoryDatabase> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public BlockUserDao get() {
    return provideInstance(arg0Provider);
  }

  public static BlockUserDao provideInstance(Provider<InMemoryDatabase> arg0Provider) {
    return proxyProvideBlockUserDao(arg0Provider.get());
  }

  public static BlockUserDao_Factory create(Provider<InMemoryDatabase> arg0Provider) {
    return new BlockUserDao_Factory(arg0Provider);
  }

  public static BlockUserDao proxyProvideBlockUserDao(InMemoryDatabase arg0) {
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // this message, so callers never receive a null DAO.
    return Preconditions.checkNotNull(
        UserListModule.provideBlockUserDao(arg0), "Cannot return null from a non-@Nullable @Provides method");
  }
}
