/*
 * Static setters that write NotiViewModel's package-private fields directly, which works because
 * both classes share a package. The factory calls them right after construction.
 * injectSubscribeStreams, which starts the view model's streams, is meant to run after all the
 * others.
 */
package io.fennotor.presentation.noti;

import e.b_2;

import io.fennotor.badge.BadgeUpdater;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class NotiViewModel_MembersInjector implements b_2<NotiViewModel> {

  public static void injectAuthorRepository(NotiViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectBadgeUpdater(NotiViewModel instance, BadgeUpdater badgeUpdater) {
    instance.badgeUpdater = badgeUpdater;
  }

  public static void injectErrorHandler(NotiViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFollowRepository(NotiViewModel instance,
      FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectNotiRepository(NotiViewModel instance, NotiRepository notiRepository) {
    instance.notiRepository = notiRepository;
  }

  public static void injectStoryRepository(NotiViewModel instance, StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  /**
   * Call only after the repository and error-handler setters, since subscribeStreams dereferences
   * those fields immediately.
   */
  public static void injectSubscribeStreams(NotiViewModel instance) {
    instance.subscribeStreams();
  }

  public static void injectPushEvents(NotiViewModel instance, EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }
}
