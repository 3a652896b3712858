/*
 * Static setters, one for each injected SettingsViewModel field, plus callInit. Each setter is a
 * plain assignment without a null check. SettingsViewModel_Factory.newInstance calls the setters
 * in turn and callInit last. The fields are package-visible, so this class has to live in the view
 * model's package.
 */
package io.fennotor.presentation.settings;

import e.b_2;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.SessionStore;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class SettingsViewModel_MembersInjector implements
    b_2<SettingsViewModel> {
  /**
   * Assigns the PunishmentRepository whose refresh chain refreshSettings runs.
   */
  public static void injectUserRepository(SettingsViewModel instance,
      PunishmentRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectApiService(SettingsViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSettingsRepository(SettingsViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectAuthorRepository(SettingsViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  /**
   * The SessionStore assigned here is read only by getDebugInfo.
   */
  public static void injectDeviceInfo(SettingsViewModel instance, SessionStore deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectUserInfo(SettingsViewModel instance, UserRepository userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectBadgeRepository(SettingsViewModel instance,
      NotificationHelper badgeRepository) {
    instance.badgeRepository = badgeRepository;
  }

  /**
   * Stores the holder as given; getPushData and getPushEvents return this same reference.
   */
  public static void injectPushData(SettingsViewModel instance,
      EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  /**
   * The factory calls this after every setter, so init sees all fields filled.
   */
  public static void callInit(SettingsViewModel instance) {
    instance.init();
  }
}
