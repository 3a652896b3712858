/*
 * Static setters that NotificationHelperFactory uses to fill a NotificationHelper's
 * package-private context and pushSettings fields, overwriting any earlier value.
 */
package io.fennotor.badge;

import android.content.Context;

import e.b_2;

import io.fennotor.fcm.PushHandler;

public final class NotificationHelperMembersInjector implements b_2<NotificationHelper> {
  public static void injectContext(NotificationHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectPushSettings(NotificationHelper instance, PushHandler pushSettings) {
    instance.pushSettings = pushSettings;
  }
}
