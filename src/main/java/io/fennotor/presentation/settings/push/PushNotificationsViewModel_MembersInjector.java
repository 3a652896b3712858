/*
 * Sets each dependency of PushNotificationsViewModel directly on its package-visible field,
 * without checks, and then starts its settings subscription. injectPushRepository writes to the
 * pushSettingsRepository field.
 */
package io.fennotor.presentation.settings.push;

import e.b_2;

import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;

public final class PushNotificationsViewModel_MembersInjector
    implements b_2<PushNotificationsViewModel> {
  public static void injectSettingsRepository(
      PushNotificationsViewModel instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPushRepository(
      PushNotificationsViewModel instance, ChatViewModel pushRepository) {
    instance.pushSettingsRepository = pushRepository;
  }

  public static void injectPushData(
      PushNotificationsViewModel instance, EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  public static void injectFcmPreferences(
      PushNotificationsViewModel instance, PushHandler fcmPreferences) {
    instance.fcmPreferences = fcmPreferences;
  }

  /**
   * The init hook here is loadSettings, so every injected instance starts observing settings at
   * once; each further call adds another subscription to the same CompositeDisposable.
   */
  public static void injectInit(PushNotificationsViewModel instance) {
    instance.loadSettings();
  }
}
