/*
 * Builds FollowingUserListViewModel objects from six providers. The constructor and create only
 * store the providers. get() passes them to newInstance, which asks each provider for one value
 * and hands the Application to the view model's constructor. It then assigns the other five fields
 * through FollowingUserListViewModel_MembersInjector and ends with injectInit, which calls
 * loadFollowing. Every field is therefore set before loadFollowing runs, and none is set while the
 * constructor runs.
 */
package io.fennotor.presentation.userlist.following;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Creates a new FollowingUserListViewModel on every get(). Fields are filled through FollowingUserListViewModel_MembersInjector.
 */
public final class FollowingUserListViewModel_Factory implements d_2<FollowingUserListViewModel> {
  /**
   * Kept unresolved: no provider is asked for a value until newInstance runs, so creating the
   * factory builds no repository.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its StoryRepository is stored in the view model's field named followRepository.
   */
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  /**
   * Its FollowRepository is stored in the field named followingRepository.
   */
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the EventLiveData of PushData that becomes the view model's pushEvents field.
   */
  private final Provider<EventLiveData<PushData>> pushEventProvider;

  public FollowingUserListViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushEventProvider = pushEventProvider;
  }

  /**
   * Each call builds a separate view model and asks every provider again; nothing here caches an
   * instance.
   */
  @Override
  public FollowingUserListViewModel get() {
    return newInstance(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  /**
   * Does the same as the constructor; no provider is resolved yet.
   */
  public static FollowingUserListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    return new FollowingUserListViewModel_Factory(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static FollowingUserListViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    // The Application is the only constructor argument, so the repository and push event fields
    // are still unset while the constructor runs.
    FollowingUserListViewModel instance = new FollowingUserListViewModel(applicationProvider.get());
    // Each provider is read once per instance. These five assignments only set fields and read
    // none, so their order among themselves does not matter.
    FollowingUserListViewModel_MembersInjector.injectFollowRepository(instance, storyRepositoryProvider.get());
    FollowingUserListViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    FollowingUserListViewModel_MembersInjector.injectFollowingRepository(instance, followRepositoryProvider.get());
    FollowingUserListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FollowingUserListViewModel_MembersInjector.injectPushEvents(instance, pushEventProvider.get());
    // Must stay last: it starts the streams that read the fields set above.
    FollowingUserListViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
