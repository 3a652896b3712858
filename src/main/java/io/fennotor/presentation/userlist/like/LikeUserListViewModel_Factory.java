package io.fennotor.presentation.userlist.like;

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
 * Creates a new LikeUserListViewModel on every get(). Fields are filled through LikeUserListViewModel_MembersInjector.
 */
public final class LikeUserListViewModel_Factory implements d_2<LikeUserListViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<FollowRepository> followRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<EventLiveData<PushData>> pushEventProvider;

  public LikeUserListViewModel_Factory(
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
  public LikeUserListViewModel get() {
    return newInstance(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static LikeUserListViewModel_Factory create(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    return new LikeUserListViewModel_Factory(
        applicationProvider,
        storyRepositoryProvider,
        authorRepositoryProvider,
        followRepositoryProvider,
        userRepositoryProvider,
        pushEventProvider);
  }

  public static LikeUserListViewModel newInstance(
      a_2<Application> applicationProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<EventLiveData<PushData>> pushEventProvider) {
    // Only the Application is a constructor argument. Everything else is assigned afterwards.
    LikeUserListViewModel instance = new LikeUserListViewModel(applicationProvider.get());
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
