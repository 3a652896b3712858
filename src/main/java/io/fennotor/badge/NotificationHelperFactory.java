/*
 * Builds NotificationHelper instances from two javax.inject providers. The providers are stored at
 * construction and resolved only when get() or newInstance runs, so every call yields a new helper
 * with a freshly fetched Context and PushHandler.
 */
package io.fennotor.badge;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.fcm.PushHandler;

public final class NotificationHelperFactory implements d_2<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PushHandler> pushSettingsProvider;

  public NotificationHelperFactory(Provider<Context> contextProvider,
      Provider<PushHandler> pushSettingsProvider) {
    this.contextProvider = contextProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  public static NotificationHelperFactory create(Provider<Context> contextProvider,
      Provider<PushHandler> pushSettingsProvider) {
    return new NotificationHelperFactory(contextProvider, pushSettingsProvider);
  }

  public static NotificationHelper newInstance(Provider<Context> contextProvider,
      Provider<PushHandler> pushSettingsProvider) {
    // The helper starts empty and is not usable until both injections below have set its fields.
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
