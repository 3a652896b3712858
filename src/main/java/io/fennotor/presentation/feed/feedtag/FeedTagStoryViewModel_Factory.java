/*
 * Builds tag story view models from five providers and takes fresh values from each of them on
 * every call. provideInstance constructs the model with the Application and injects the user
 * repository, feed repository, account events and push events. Only then does it call subscribe,
 * so the subscriptions find feedRepository already set.
 */
package io.fennotor.presentation.feed.feedtag;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.AppEvents;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class FeedTagStoryViewModel_Factory implements d_2<FeedTagStoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppRepository> userRepositoryProvider;

  private final Provider<FeedStoryRepository> feedRepositoryProvider;

  private final Provider<g.a.p<AppEvents.EventSource>> accountEventsProvider;

  private final Provider<EventLiveData<PushData>> pushEventsProvider;

  public FeedTagStoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppRepository> userRepositoryProvider, Provider<FeedStoryRepository> feedRepositoryProvider,
      Provider<g.a.p<AppEvents.EventSource>> accountEventsProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.accountEventsProvider = accountEventsProvider;
    this.pushEventsProvider = pushEventsProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling them.
   */
  public static FeedTagStoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppRepository> userRepositoryProvider, Provider<FeedStoryRepository> feedRepositoryProvider,
      Provider<g.a.p<AppEvents.EventSource>> accountEventsProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    return new FeedTagStoryViewModel_Factory(applicationProvider, userRepositoryProvider, feedRepositoryProvider, accountEventsProvider, pushEventsProvider);
  }

  public static FeedTagStoryViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<AppRepository> userRepositoryProvider, Provider<FeedStoryRepository> feedRepositoryProvider,
      Provider<g.a.p<AppEvents.EventSource>> accountEventsProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    // The Application is needed at construction; the other dependencies are set as fields
    // afterwards.
    FeedTagStoryViewModel instance = new FeedTagStoryViewModel(applicationProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectAccountEvents(instance, accountEventsProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectPushEvents(instance, pushEventsProvider.get());
    // Must stay last, because subscribe starts the chains that call feedRepository, and that field
    // has to be set first.
    FeedTagStoryViewModel_MembersInjector.injectSubscribe(instance);
    return instance;
  }

  @Override
  public FeedTagStoryViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, feedRepositoryProvider, accountEventsProvider, pushEventsProvider);
  }
}
