/*
 * Builds PushNotificationsViewModel instances from five Providers. The Application goes to the
 * constructor, the other four objects are set into package-visible fields through
 * PushNotificationsViewModel_MembersInjector, and injectInit runs last. create and the constructor
 * only store the providers; each get resolves all of them again and returns a new instance.
 */
package io.fennotor.presentation.settings.push;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;

public final class PushNotificationsViewModel_Factory implements d_2<PushNotificationsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Typed as ChatViewModel and delivered into the pushSettingsRepository field, where
   * toggleChatPush calls setPushEnabled on it.
   */
  private final Provider<ChatViewModel> pushRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  private final Provider<PushHandler> fcmPreferencesProvider;

  public PushNotificationsViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChatViewModel> pushRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<PushHandler> fcmPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.pushDataProvider = pushDataProvider;
    this.fcmPreferencesProvider = fcmPreferencesProvider;
  }

  @Override
  public PushNotificationsViewModel get() {
    return newInstance(
        applicationProvider,
        settingsRepositoryProvider,
        pushRepositoryProvider,
        pushDataProvider,
        fcmPreferencesProvider);
  }

  public static PushNotificationsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChatViewModel> pushRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<PushHandler> fcmPreferencesProvider) {
    return new PushNotificationsViewModel_Factory(
        applicationProvider,
        settingsRepositoryProvider,
        pushRepositoryProvider,
        pushDataProvider,
        fcmPreferencesProvider);
  }

  public static PushNotificationsViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChatViewModel> pushRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<PushHandler> fcmPreferencesProvider) {
    // The constructor needs the Application, so it is resolved before any field can be injected.
    PushNotificationsViewModel instance = new PushNotificationsViewModel(applicationProvider.get());
    PushNotificationsViewModel_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    PushNotificationsViewModel_MembersInjector.injectPushRepository(instance, pushRepositoryProvider.get());
    PushNotificationsViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    PushNotificationsViewModel_MembersInjector.injectFcmPreferences(instance, fcmPreferencesProvider.get());
    // Must stay last: injectInit calls loadSettings, which subscribes through settingsRepository.
    // Run before that field is set, it would throw NullPointerException.
    PushNotificationsViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
