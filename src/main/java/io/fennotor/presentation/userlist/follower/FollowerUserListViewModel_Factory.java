package io.fennotor.presentation.userlist.follower;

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
 * Creates a new FollowerUserListViewModel on every get(). Fields are filled through FollowerUserListViewModel_MembersInjector.
 */
public final class FollowerUserListViewModel_Factory implements d_2<FollowerUserListViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<FollowRepository> followRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<EventLiveData<PushData>> pushEventProvider;

  public FollowerUserListViewModel_Factory(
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
  public FollowerUserListViewModel get() {
    return newInstance(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static FollowerUserListViewModel_Factory create(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    return new FollowerUserListViewModel_Factory(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static FollowerUserListViewModel newInstance(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    // Only the Application is a constructor argument. Everything else is assigned afterwards.
    FollowerUserListViewModel instance = new FollowerUserListViewModel(applicationProvider.get());
    FollowerUserListViewModel_MembersInjector.injectFollowRepository(instance, storyRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectFollowerRepository(instance, followRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FollowerUserListViewModel_MembersInjector.injectPushEvents(instance, pushEventProvider.get());
    // Must stay last: it starts the streams that read the fields set above.
    FollowerUserListViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
