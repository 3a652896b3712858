/*
 * Static setters, one per field, that store the injected dependencies of SchemeLaunchActivity in
 * its package-private fields and do nothing else.
 */
package io.fennotor.presentation;

import e.b_2;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.extension.aac.EventLiveData;

/**
 * Plain field writes into SchemeLaunchActivity; they run inside super.onCreate, before the link
 * is read.
 */
public final class SchemeLaunchActivityMembersInjector implements b_2<SchemeLaunchActivity> {
  public static void injectDeepLinkEvents(SchemeLaunchActivity instance,
      EventLiveData<DeepLinkParser> deepLinkEvents) {
    // onCreate calls setEvent on this field for every handled link, so it has to be set before
    // onCreate runs.
    instance.deepLinkEvents = deepLinkEvents;
  }

  public static void injectNotificationHelper(SchemeLaunchActivity instance,
      NotificationHelper notificationHelper) {
    // Read only when a signed-in user opens a notification link, to clear the status-bar
    // notifications.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectDeepLinkRouter(SchemeLaunchActivity instance,
      DeepLinkRouter deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }
}
