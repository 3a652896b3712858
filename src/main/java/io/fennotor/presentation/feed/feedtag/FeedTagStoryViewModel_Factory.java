package io.fennotor.presentation.feed.feedtag;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.AppEvents;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Builds a fresh FeedTagStoryViewModel on every get(); nothing is cached here.
 */
public final class FeedTagStoryViewModel_Factory implements d_2<FeedTagStoryViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<AppRepository> userRepositoryProvider;

  private final a_2<FeedStoryRepository> feedRepositoryProvider;

  private final a_2<g.a.p<AppEvents.EventSource>> accountEventsProvider;

  private final a_2<EventLiveData<PushData>> pushEventsProvider;

  public FeedTagStoryViewModel_Factory(a_2<Application> applicationProvider,
      a_2<AppRepository> userRepositoryProvider, a_2<FeedStoryRepository> feedRepositoryProvider,
      a_2<g.a.p<AppEvents.EventSource>> accountEventsProvider,
      a_2<EventLiveData<PushData>> pushEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.accountEventsProvider = accountEventsProvider;
    this.pushEventsProvider = pushEventsProvider;
  }

  /**
   * Static shortcut, equivalent to calling the constructor with the same providers.
   */
  public static FeedTagStoryViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<AppRepository> userRepositoryProvider, a_2<FeedStoryRepository> feedRepositoryProvider,
      a_2<g.a.p<AppEvents.EventSource>> accountEventsProvider,
      a_2<EventLiveData<PushData>> pushEventsProvider) {
    return new FeedTagStoryViewModel_Factory(applicationProvider, userRepositoryProvider, feedRepositoryProvider, accountEventsProvider, pushEventsProvider);
  }

  /**
   * Order matters: construct with the application, set each field, then call subscribe last.
   * subscribe reads feedRepository, so it must see that field already set.
   */
  public static FeedTagStoryViewModel provideInstance(a_2<Application> applicationProvider,
      a_2<AppRepository> userRepositoryProvider, a_2<FeedStoryRepository> feedRepositoryProvider,
      a_2<g.a.p<AppEvents.EventSource>> accountEventsProvider,
      a_2<EventLiveData<PushData>> pushEventsProvider) {
    // Only the application goes through the constructor; everything else is field-injected.
    FeedTagStoryViewModel instance = new FeedTagStoryViewModel(applicationProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectAccountEvents(instance, accountEventsProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectPushEvents(instance, pushEventsProvider.get());
    FeedTagStoryViewModel_MembersInjector.injectSubscribe(instance);
    return instance;
  }

  @Override
  public FeedTagStoryViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, feedRepositoryProvider, accountEventsProvider, pushEventsProvider);
  }
}
