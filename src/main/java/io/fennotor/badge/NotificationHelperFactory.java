package io.fennotor.badge;

import android.content.Context;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.fcm.PushHandler;

public final class NotificationHelperFactory implements d_2<NotificationHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<PushHandler> pushSettingsProvider;

  public NotificationHelperFactory(a_2<Context> contextProvider,
      a_2<PushHandler> pushSettingsProvider) {
    this.contextProvider = contextProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  public static NotificationHelperFactory create(a_2<Context> contextProvider,
      a_2<PushHandler> pushSettingsProvider) {
    return new NotificationHelperFactory(contextProvider, pushSettingsProvider);
  }

  public static NotificationHelper newInstance(a_2<Context> contextProvider,
      a_2<PushHandler> pushSettingsProvider) {
    NotificationHelper instance = new NotificationHelper();
    NotificationHelperMembersInjector.injectContext(instance, contextProvider.get());
    NotificationHelperMembersInjector.injectPushSettings(instance, pushSettingsProvider.get());
    return instance;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(contextProvider, pushSettingsProvider);
  }
}
