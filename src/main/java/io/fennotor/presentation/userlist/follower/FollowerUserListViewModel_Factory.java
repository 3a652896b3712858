/*
 * Builds FollowerUserListViewModel instances from six providers. The Application goes into the
 * constructor. The story, author, follow and user repositories and the push-event LiveData are
 * assigned through FollowerUserListViewModel_MembersInjector, and injectInit then calls
 * loadFollowers. get and newInstance share this path; create only wraps the providers.
 */
package io.fennotor.presentation.userlist.follower;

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
 * Creates a new FollowerUserListViewModel on every get(). Fields are filled through FollowerUserListViewModel_MembersInjector.
 */
public final class FollowerUserListViewModel_Factory implements d_2<FollowerUserListViewModel> {
  /**
   * Providers are stored rather than values, so every get() draws a fresh value from each.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushEventProvider;

  public FollowerUserListViewModel_Factory(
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

  @Override
  public FollowerUserListViewModel get() {
    // Each call returns a new view model on which loadFollowers has already been called.
    return newInstance(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  /**
   * Static equivalent of the constructor, keeping the same six providers in the same order.
   */
  public static FollowerUserListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    return new FollowerUserListViewModel_Factory(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  /**
   * The parameter order matches the constructor and create, with the StoryRepository provider
   * second and the FollowRepository provider fourth. Swapping them would not compile, since each
   * setter takes one exact type.
   */
  public static FollowerUserListViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventLiveData<PushData>> pushEventProvider) {
    // Only the Application is a constructor argument. Everything else is assigned afterwards.
    FollowerUserListViewModel instance = new FollowerUserListViewModel(applicationProvider.get());
    // The StoryRepository goes into the field named followRepository, and the FollowRepository
    // goes into followerRepository two lines below. The types, not the names, decide which
    // provider feeds which setter.
    FollowerUserListViewModel_MembersInjector.injectFollowRepository(instance, storyRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectFollowerRepository(instance, followRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectPushEvents(instance, pushEventProvider.get());
    // Must stay last: it starts the streams that read the fields set above.
    FollowerUserListViewModel_MembersInjector.injectInit(instance);
    // By here loadFollowers has run, before any caller, such as FollowerUserListActivity with its
    // selectUser, can reach the instance.
    return instance;
  }
}
