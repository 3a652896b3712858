/*
 * Static setters that write BlockUserListViewModel's repository and push-event fields directly,
 * plus injectInit, which calls loadUsers. BlockUserListViewModel_Factory.newInstance calls the
 * four setters first and injectInit last.
 */
package io.fennotor.presentation.userlist.block;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class BlockUserListViewModel_MembersInjector implements b_2<BlockUserListViewModel> {
  /**
   * Each setter simply overwrites its field. Nothing here checks for null or for a second call.
   */
  public static void injectAuthorRepository(BlockUserListViewModel instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectBlockRepository(BlockUserListViewModel instance, BlockRepository blockRepository) {
    instance.blockRepository = blockRepository;
  }

  public static void injectUserRepository(BlockUserListViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPushEvents(BlockUserListViewModel instance, EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }

  /**
   * Starts the list's streams. The factory calls this only after all other fields are set.
   */
  public static void injectInit(BlockUserListViewModel instance) {
    // Runs inside newInstance, before the instance reaches any caller.
    instance.loadUsers();
  }
}
