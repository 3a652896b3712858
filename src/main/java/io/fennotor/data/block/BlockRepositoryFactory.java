/*
 * Builds BlockRepository instances for injection. get and newInstance make a new repository on
 * every call, take the BlockApi, UserListStore and AuthorRepository from their providers, and set
 * them through BlockRepositoryMembersInjector. create only wraps the three providers. No instance
 * is cached, so two get calls give two repositories, each with its own block and unblock subjects.
 */
package io.fennotor.data.block;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.userlist.UserListStore;

public final class BlockRepositoryFactory implements d_2<BlockRepository> {
  private final Provider<BlockApi> apiProvider;

  private final Provider<UserListStore> userListProvider;

  private final Provider<AuthorRepository> authorProvider;

  public BlockRepositoryFactory(Provider<BlockApi> apiProvider,
      Provider<UserListStore> userListProvider, Provider<AuthorRepository> authorProvider) {
    this.apiProvider = apiProvider;
    this.userListProvider = userListProvider;
    this.authorProvider = authorProvider;
  }

  @Override
  public BlockRepository get() {
    return newInstance(apiProvider, userListProvider, authorProvider);
  }

  public static BlockRepositoryFactory create(Provider<BlockApi> apiProvider,
      Provider<UserListStore> userListProvider, Provider<AuthorRepository> authorProvider) {
    return new BlockRepositoryFactory(apiProvider, userListProvider, authorProvider);
  }

  public static BlockRepository newInstance(Provider<BlockApi> apiProvider,
      Provider<UserListStore> userListProvider, Provider<AuthorRepository> authorProvider) {
    // The no-argument constructor leaves all three fields null, so the repository cannot be used
    // until every injection below has run.
    BlockRepository instance = new BlockRepository();
    BlockRepositoryMembersInjector.injectBlockApi(instance, apiProvider.get());
    BlockRepositoryMembersInjector.injectUserListRepository(instance, userListProvider.get());
    BlockRepositoryMembersInjector.injectAuthorRepository(instance, authorProvider.get());
    return instance;
  }
}
