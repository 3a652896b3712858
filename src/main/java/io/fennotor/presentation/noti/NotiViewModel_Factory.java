/*
 * Builds NotiViewModel instances for injection from eight Providers. get() passes the stored
 * providers to newInstance. newInstance constructs the view model with the Application, sets its
 * seven other dependencies through NotiViewModel_MembersInjector, and calls subscribeStreams last.
 * Each get() builds a new view model and calls get() on every provider.
 */
package io.fennotor.presentation.noti;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.badge.BadgeUpdater;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class NotiViewModel_Factory implements d_2<NotiViewModel> {
  /**
   * Fields hold providers, not values, so each dependency is fetched only when a view model is
   * built.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<NotiRepository> notiRepositoryProvider;
  private final Provider<AuthorRepository> authorRepositoryProvider;
  private final Provider<FollowRepository> followRepositoryProvider;
  private final Provider<StoryRepository> storyRepositoryProvider;
  private final Provider<BadgeUpdater> badgeUpdaterProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<EventLiveData<PushData>> pushEventsProvider;

  public NotiViewModel_Factory(Provider<Application> applicationProvider, Provider<NotiRepository> notiRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<FollowRepository> followRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider, Provider<BadgeUpdater> badgeUpdaterProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventLiveData<PushData>> pushEventsProvider) {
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
   * Static entry point that wraps the providers in a new factory without building a view model
   * yet.
   */
  public static NotiViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NotiRepository> notiRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<BadgeUpdater> badgeUpdaterProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    return new NotiViewModel_Factory(applicationProvider, notiRepositoryProvider, authorRepositoryProvider,
        followRepositoryProvider, storyRepositoryProvider, badgeUpdaterProvider, errorHandlerProvider,
        pushEventsProvider);
  }

  public static NotiViewModel newInstance(Provider<Application> applicationProvider,
      Provider<NotiRepository> notiRepositoryProvider, Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<BadgeUpdater> badgeUpdaterProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    // The Application goes to the constructor because AndroidViewModel takes it there; the other
    // dependencies are package-private fields set afterwards.
    NotiViewModel instance = new NotiViewModel(applicationProvider.get());
    NotiViewModel_MembersInjector.injectNotiRepository(instance, notiRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    NotiViewModel_MembersInjector.injectBadgeUpdater(instance, badgeUpdaterProvider.get());
    NotiViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NotiViewModel_MembersInjector.injectPushEvents(instance, pushEventsProvider.get());
    // Must stay last. subscribeStreams reads notiRepository, followRepository, authorRepository
    // and errorHandler at once, so running it earlier would hit null fields and throw a
    // NullPointerException.
    NotiViewModel_MembersInjector.injectSubscribeStreams(instance);
    return instance;
  }
}
