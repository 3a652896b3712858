/*
 * Builds a SettingsViewModel from nine providers. get() forwards them to newInstance, which
 * constructs the view model with the Application, then reads each remaining provider once, writes
 * its value into the instance through SettingsViewModel_MembersInjector, and finally calls init.
 * The constructor and create only store the providers, so no dependency is fetched until get()
 * runs. Order matters: the view model's constructor cannot use any injected field, and init runs
 * only after all eight are set.
 */
package io.fennotor.presentation.settings;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.SessionStore;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class SettingsViewModel_Factory implements d_2<SettingsViewModel> {
  /**
   * Only the Application is needed to construct the view model; the other eight providers feed
   * field injection afterwards.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PunishmentRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<SessionStore> deviceInfoProvider;

  private final Provider<UserRepository> userInfoProvider;

  private final Provider<NotificationHelper> badgeRepositoryProvider;

  /**
   * Supplies the push-event holder that getPushData and getPushEvents later return.
   */
  private final Provider<EventLiveData<PushData>> pushDataProvider;

  /**
   * Stores the providers without calling get on any of them.
   */
  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<SessionStore> deviceInfoProvider,
      Provider<UserRepository> userInfoProvider,
      Provider<NotificationHelper> badgeRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userInfoProvider = userInfoProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.pushDataProvider = pushDataProvider;
  }

  /**
   * Static equivalent of the constructor; the arguments must keep the constructor's order, because
   * all nine parameters are passed by position.
   */
  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<SessionStore> deviceInfoProvider,
      Provider<UserRepository> userInfoProvider,
      Provider<NotificationHelper> badgeRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    return new SettingsViewModel_Factory(applicationProvider, userRepositoryProvider, apiServiceProvider, settingsRepositoryProvider, authorRepositoryProvider, deviceInfoProvider, userInfoProvider, badgeRepositoryProvider, pushDataProvider);
  }

  /**
   * Takes providers rather than values and calls get on each exactly once per built instance, so a
   * provider that makes new objects gives each view model its own.
   */
  public static SettingsViewModel newInstance(Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<SessionStore> deviceInfoProvider,
      Provider<UserRepository> userInfoProvider,
      Provider<NotificationHelper> badgeRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    // The constructor receives only the Application; the repositories and services it does not
    // receive are still null until the calls below.
    SettingsViewModel instance = new SettingsViewModel(applicationProvider.get());
    SettingsViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    SettingsViewModel_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    SettingsViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    SettingsViewModel_MembersInjector.injectBadgeRepository(instance, badgeRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    // Runs last, so init sees every injected field already set.
    SettingsViewModel_MembersInjector.callInit(instance);
    return instance;
  }

  @Override
  public SettingsViewModel get() {
    // Each call builds a new SettingsViewModel; nothing in this method keeps or reuses an earlier
    // one.
    return newInstance(applicationProvider, userRepositoryProvider, apiServiceProvider, settingsRepositoryProvider, authorRepositoryProvider, deviceInfoProvider, userInfoProvider, badgeRepositoryProvider, pushDataProvider);
  }
}
