package io.fennotor.presentation.userlist.following;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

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
  private final a_2<Application> applicationProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<FollowRepository> followRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<EventLiveData<PushData>> pushEventProvider;

  public FollowingUserListViewModel_Factory(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushEventProvider = pushEventProvider;
  }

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

  public static FollowingUserListViewModel_Factory create(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    return new FollowingUserListViewModel_Factory(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static FollowingUserListViewModel newInstance(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    // Only the Application is a constructor argument. Everything else is assigned afterwards.
    FollowingUserListViewModel instance = new FollowingUserListViewModel(applicationProvider.get());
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
