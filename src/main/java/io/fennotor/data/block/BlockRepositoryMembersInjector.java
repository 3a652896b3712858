/*
 * Static setters that write BlockRepository's package-private api, userListRepository and
 * authorRepository fields directly. BlockRepositoryFactory.newInstance calls all three before
 * returning a repository, and nothing here checks for null.
 */
package io.fennotor.data.block;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.userlist.UserListStore;

public final class BlockRepositoryMembersInjector implements b_2<BlockRepository> {

  public static void injectBlockApi(BlockRepository instance, BlockApi api) {
    instance.api = api;
  }

  public static void injectUserListRepository(BlockRepository instance,
      UserListStore userListRepository) {
    instance.userListRepository = userListRepository;
  }

  public static void injectAuthorRepository(BlockRepository instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }
}
