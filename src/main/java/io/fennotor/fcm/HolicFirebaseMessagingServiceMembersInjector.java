/*
 * Sets the three collaborators of HolicFirebaseMessagingService (push state, notification helper,
 * shared push data) straight into its package-private fields; onMessageReceived reads all three,
 * so each must be set before a message arrives.
 */
package io.fennotor.fcm;

import e.b_2;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.extension.aac.EventLiveData;

public final class HolicFirebaseMessagingServiceMembersInjector implements b_2<HolicFirebaseMessagingService> {
  public static void injectPushHandler(HolicFirebaseMessagingService instance, PushHandler pushHandler) {
    instance.pushHandler = pushHandler;
  }

  public static void injectNotificationHelper(HolicFirebaseMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectPushData(HolicFirebaseMessagingService instance,
      EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }
}
