/*
 * Static setters that place dependencies into the package-visible fields of the tag story view
 * model. injectSubscribe calls subscribe, so it belongs after the feed repository is set.
 */
package io.fennotor.presentation.feed.feedtag;

import e.b_2;

import io.fennotor.AppEvents;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class FeedTagStoryViewModel_MembersInjector implements b_2<FeedTagStoryViewModel> {
  public static void injectUserRepository(FeedTagStoryViewModel instance,
      AppRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFeedRepository(FeedTagStoryViewModel instance,
      FeedStoryRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectAccountEvents(FeedTagStoryViewModel instance,
      g.a.p<AppEvents.EventSource> accountEvents) {
    instance.accountEvents = accountEvents;
  }

  /**
   * Assigns nothing; it starts the view model's subscriptions.
   */
  public static void injectSubscribe(FeedTagStoryViewModel instance) {
    instance.subscribe();
  }

  public static void injectPushEvents(FeedTagStoryViewModel instance,
      EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }
}
