/*
 * Builds LikeUserListViewModel objects from six providers. The constructor and create only store
 * the providers. get() passes them to newInstance, which asks each provider for one value and
 * hands the Application to the view model's constructor. It then assigns the other five fields
 * through LikeUserListViewModel_MembersInjector and ends with injectInit, which calls loadItems.
 * Every field is therefore set before loadItems runs, and none is set while the constructor runs.
 */
package io.fennotor.presentation.userlist.like;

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
 * Creates a new LikeUserListViewModel on every get(). Fields are filled through LikeUserListViewModel_MembersInjector.
 */
public final class LikeUserListViewModel_Factory implements d_2<LikeUserListViewModel> {
  /**
   * Kept unresolved: no provider is asked for a value until newInstance runs, so creating the
   * factory builds no repository.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its StoryRepository is stored in the view model's likeRepository field.
   */
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  /**
   * Its FollowRepository is stored in the followRepository field.
   */
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the EventLiveData of PushData that becomes the view model's pushEvents field.
   */
  private final Provider<EventLiveData<PushData>> pushEventProvider;

  public LikeUserListViewModel_Factory(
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
  public LikeUserListViewModel get() {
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
  public static LikeUserListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    return new LikeUserListViewModel_Factory(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static LikeUserListViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    // The Application is the only constructor argument, so the repository and push event fields
    // are still unset while the constructor runs.
    LikeUserListViewModel instance = new LikeUserListViewModel(applicationProvider.get());
    // Each provider is read once per instance. These five assignments only set fields and read
    // none, so their order among themselves does not matter.
    LikeUserListViewModel_MembersInjector.injectLikeRepository(instance, storyRepositoryProvider.get());
    LikeUserListViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    LikeUserListViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    LikeUserListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    LikeUserListViewModel_MembersInjector.injectPushEvents(instance, pushEventProvider.get());
    // Must stay last: it starts the streams that read the fields set above.
    LikeUserListViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
