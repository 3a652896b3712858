package io.fennotor.presentation.noti;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.badge.BadgeUpdater;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Builds a new NotiViewModel on every get(), and asks each provider for a fresh value each time.
 */
public final class NotiViewModel_Factory implements d_2<NotiViewModel> {
  private final a_2<Application> applicationProvider;
  private final a_2<NotiRepository> notiRepositoryProvider;
  private final a_2<AuthorRepository> authorRepositoryProvider;
  private final a_2<FollowRepository> followRepositoryProvider;
  private final a_2<StoryRepository> storyRepositoryProvider;
  private final a_2<BadgeUpdater> badgeUpdaterProvider;
  private final a_2<ErrorHandler> errorHandlerProvider;
  private final a_2<EventLiveData<PushData>> pushEventsProvider;

  public NotiViewModel_Factory(a_2<Application> applicationProvider, a_2<NotiRepository> notiRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider, a_2<FollowRepository> followRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider, a_2<BadgeUpdater> badgeUpdaterProvider,
      a_2<ErrorHandler> errorHandlerProvider, a_2<EventLiveData<PushData>> pushEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.notiRepositoryProvider = notiRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.badgeUpdaterProvider = badgeUpdaterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.pushEventsProvider = pushEventsProvider;
  }

  @Override
  public NotiViewModel get() {
    return newInstance(applicationProvider, notiRepositoryProvider, authorRepositoryProvider,
        followRepositoryProvider, storyRepositoryProvider, badgeUpdaterProvider, errorHandlerProvider,
        pushEventsProvider);
  }

  /**
   * Only wraps the providers. Nothing is resolved until get().
   */
  public static NotiViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<NotiRepository> notiRepositoryProvider, a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider, a_2<StoryRepository> storyRepositoryProvider,
      a_2<BadgeUpdater> badgeUpdaterProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<EventLiveData<PushData>> pushEventsProvider) {
    return new NotiViewModel_Factory(applicationProvider, notiRepositoryProvider, authorRepositoryProvider,
        followRepositoryProvider, storyRepositoryProvider, badgeUpdaterProvider, errorHandlerProvider,
        pushEventsProvider);
  }

  /**
   * Order matters. The constructor takes the application, then every field is injected, and only
   * then are the streams subscribed.
   */
  public static NotiViewModel newInstance(a_2<Application> applicationProvider,
      a_2<NotiRepository> notiRepositoryProvider, a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider, a_2<StoryRepository> storyRepositoryProvider,
      a_2<BadgeUpdater> badgeUpdaterProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<EventLiveData<PushData>> pushEventsProvider) {
    // The application goes through the constructor. The rest are field injections, because those
    // fields are package-private, not constructor parameters.
    NotiViewModel instance = new NotiViewModel(applicationProvider.get());
    NotiViewModel_MembersInjector.injectNotiRepository(instance, notiRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectBadgeUpdater(instance, badgeUpdaterProvider.get());
    NotiViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NotiViewModel_MembersInjector.injectPushEvents(instance, pushEventsProvider.get());
    // Must stay last. subscribeStreams reads the repositories and errorHandler injected above.
    NotiViewModel_MembersInjector.injectSubscribeStreams(instance);
    return instance;
  }
}
