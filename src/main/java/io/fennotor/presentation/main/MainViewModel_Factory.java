/*
 * Keeps nine providers and turns them into a new MainViewModel each time get() runs; creating the
 * factory resolves nothing. The view model's field names often differ from its types. For example,
 * a HomeRepository lands in mainRepository and a LocaleProvider lands in appData. The eight field
 * setters can run in any order among themselves. injectBindStreams must come after all of them.
 */
package io.fennotor.presentation.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.b.o;
import io.fennotor.AppStateMonitor;
import io.fennotor.data.LocaleProvider;
import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.user.UserRepository2;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.session.SessionRefresher;

/**
 * Builds a new MainViewModel on every get(): the Application goes to the constructor, every other
 * dependency is member-injected, and bindStreams runs last.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies a HomeRepository, stored in the mainRepository field.
   */
  private final Provider<HomeRepository> mainRepositoryProvider;

  /**
   * Supplies UserRepository2, stored in userRepository. The plain UserRepository comes from
   * userSessionProvider.
   */
  private final Provider<UserRepository2> userRepositoryProvider;

  private final Provider<NotiRepository> notificationRepositoryProvider;

  /**
   * Supplies the LocaleProvider that is stored in the appData field.
   */
  private final Provider<LocaleProvider> appDataProvider;

  /**
   * Supplies UserRepository, stored in the userSession field.
   */
  private final Provider<UserRepository> userSessionProvider;

  /**
   * Its value is passed unchanged into the appStateStream field.
   */
  private final Provider<o<AppStateMonitor.AppState>> appStateStreamProvider;

  /**
   * Supplies the EventLiveData<PushData> stored in pushData. Whether view models share one
   * instance depends on this provider's scope.
   */
  private final Provider<EventLiveData<PushData>> pushDataProvider;

  /**
   * Supplies the SessionRefresher stored in refresher.
   */
  private final Provider<SessionRefresher> refresherProvider;

  /**
   * Every provider has a distinct type, so passing two arguments in the wrong order fails to
   * compile instead of misrouting a dependency.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeRepository> mainRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<NotiRepository> notificationRepositoryProvider,
      Provider<LocaleProvider> appDataProvider, Provider<UserRepository> userSessionProvider,
      Provider<o<AppStateMonitor.AppState>> appStateStreamProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<SessionRefresher> refresherProvider) {
    this.applicationProvider = applicationProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appDataProvider = appDataProvider;
    this.userSessionProvider = userSessionProvider;
    this.appStateStreamProvider = appStateStreamProvider;
    this.pushDataProvider = pushDataProvider;
    this.refresherProvider = refresherProvider;
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeRepository> mainRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<NotiRepository> notificationRepositoryProvider,
      Provider<LocaleProvider> appDataProvider, Provider<UserRepository> userSessionProvider,
      Provider<o<AppStateMonitor.AppState>> appStateStreamProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<SessionRefresher> refresherProvider) {
    return new MainViewModel_Factory(applicationProvider, mainRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, appDataProvider, userSessionProvider, appStateStreamProvider, pushDataProvider, refresherProvider);
  }

  @Override
  public MainViewModel get() {
    // The Application is the only constructor argument. While the constructor runs, every other
    // field is still null.
    MainViewModel instance = new MainViewModel(applicationProvider.get());
    MainViewModel_MembersInjector.injectMainRepository(instance, mainRepositoryProvider.get());
    MainViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MainViewModel_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    MainViewModel_MembersInjector.injectAppData(instance, appDataProvider.get());
    MainViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    MainViewModel_MembersInjector.injectAppStateStream(instance, appStateStreamProvider.get());
    MainViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    MainViewModel_MembersInjector.injectRefresher(instance, refresherProvider.get());
    // Runs after all eight setters, so bindStreams can read any field. Moving it earlier would let
    // it see null fields.
    MainViewModel_MembersInjector.injectBindStreams(instance);
    return instance;
  }
}
