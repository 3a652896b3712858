/*
 * Builds FollowingViewModel instances from eight Providers. The Application goes to the
 * constructor, the other seven values are assigned through FollowingViewModel_MembersInjector, and
 * initialize runs last. Both get and newInstance call get() on every Provider each time, so each
 * call creates a new view model with whatever the Providers return at that moment. create is the
 * static way to wrap the Providers in a factory.
 */
package io.fennotor.presentation.chat.following;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.chat.ChatViewModel;

public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  /**
   * Supplies the constructor argument; the other seven Providers feed field injection.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields a ChatViewModel, which ends up in the view model's field named profileRepository.
   */
  private final Provider<ChatViewModel> profileRepositoryProvider;

  private final Provider<BlockRepository> blockRepositoryProvider;

  private final Provider<FeedStoryRepository> storyRepositoryProvider;

  /**
   * Its value replaces the EventLiveData created in the view model's field initializer.
   */
  private final Provider<EventLiveData<PushData>> pushDataProvider;

  /**
   * Only stores the Providers; none is resolved until get() is called.
   */
  public FollowingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatViewModel> profileRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    this.applicationProvider = applicationProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.pushDataProvider = pushDataProvider;
  }

  @Override
  public FollowingViewModel get() {
    // Delegates to newInstance, so each call builds and initializes a separate view model.
    return newInstance(applicationProvider, authorRepositoryProvider, followRepositoryProvider, userRepositoryProvider, profileRepositoryProvider, blockRepositoryProvider, storyRepositoryProvider, pushDataProvider);
  }

  /**
   * Same as calling the constructor; the Providers stay unresolved.
   */
  public static FollowingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatViewModel> profileRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    return new FollowingViewModel_Factory(applicationProvider, authorRepositoryProvider, followRepositoryProvider, userRepositoryProvider, profileRepositoryProvider, blockRepositoryProvider, storyRepositoryProvider, pushDataProvider);
  }

  /**
   * Resolves each Provider with get() exactly once for the instance it builds.
   */
  public static FollowingViewModel newInstance(Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatViewModel> profileRepositoryProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    // Only the Application goes through the constructor, because AndroidViewModel takes it there.
    FollowingViewModel instance = new FollowingViewModel(applicationProvider.get());
    FollowingViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    FollowingViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    FollowingViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FollowingViewModel_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
    FollowingViewModel_MembersInjector.injectBlockRepository(instance, blockRepositoryProvider.get());
    FollowingViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    FollowingViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    // Must stay after all the injections above. initialize subscribes through authorRepository,
    // userRepository, followRepository and blockRepository, which would still be null if it ran
    // earlier.
    FollowingViewModel_MembersInjector.injectInitialize(instance);
    return instance;
  }
}
