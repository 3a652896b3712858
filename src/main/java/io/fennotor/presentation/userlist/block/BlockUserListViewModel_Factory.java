/*
 * Builds BlockUserListViewModel instances from five providers. The Application goes into the
 * constructor. The author, block and user repositories and the push-event LiveData are assigned
 * through BlockUserListViewModel_MembersInjector, and injectInit then starts loading. get and
 * newInstance share this path; create only wraps the providers.
 */
package io.fennotor.presentation.userlist.block;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Creates a new BlockUserListViewModel on every get(). Fields are filled through BlockUserListViewModel_MembersInjector.
 */
public final class BlockUserListViewModel_Factory implements d_2<BlockUserListViewModel> {
  /**
   * Providers are kept rather than values, so each get() asks every provider again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<BlockRepository> blockRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushEventProvider;

  public BlockUserListViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    this.applicationProvider = applicationProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushEventProvider = pushEventProvider;
  }

  @Override
  public BlockUserListViewModel get() {
    // Each call builds a new view model and runs injectInit on it.
    return newInstance(
        applicationProvider,
        authorRepositoryProvider,
        blockRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  /**
   * Static equivalent of the constructor, storing the same five providers.
   */
  public static BlockUserListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    return new BlockUserListViewModel_Factory(
        applicationProvider,
        authorRepositoryProvider,
        blockRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  /**
   * Static, so callers can build an instance without a factory object; it runs the same steps as
   * get().
   */
  public static BlockUserListViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    // Only the Application is a constructor argument. Everything else is assigned afterwards.
    BlockUserListViewModel instance = new BlockUserListViewModel(applicationProvider.get());
    // These setters write the view model's fields directly, so those fields must not become
    // private.
    BlockUserListViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    BlockUserListViewModel_MembersInjector.injectBlockRepository(instance, blockRepositoryProvider.get());
    BlockUserListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BlockUserListViewModel_MembersInjector.injectPushEvents(instance, pushEventProvider.get());
    // Must stay last: it starts the streams that read the fields set above.
    BlockUserListViewModel_MembersInjector.injectInit(instance);
    // loadUsers has already been called by the time the caller receives the instance.
    return instance;
  }
}
