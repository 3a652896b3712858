/*
 * Nine static methods: eight each copy one value into a MainViewModel field, and the ninth calls
 * bindStreams. MainViewModel_Factory.get calls them in that order for every new instance. Nothing
 * is checked, so a null value is stored as is and only fails when bindStreams or later code uses
 * it.
 */
package io.fennotor.presentation.main;

import e.b_2;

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
 * Static setters for MainViewModel's package-private fields. Every inject must run before
 * injectBindStreams, which subscribes to the injected streams.
 */
public final class MainViewModel_MembersInjector implements b_2<MainViewModel> {
  public static void injectMainRepository(MainViewModel instance, HomeRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  /**
   * Takes UserRepository2. The plain UserRepository goes to the userSession field via
   * injectUserSession.
   */
  public static void injectUserRepository(MainViewModel instance, UserRepository2 userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNotificationRepository(MainViewModel instance,
      NotiRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  /**
   * Takes the LocaleProvider and stores it under the name appData.
   */
  public static void injectAppData(MainViewModel instance, LocaleProvider appData) {
    instance.appData = appData;
  }

  public static void injectUserSession(MainViewModel instance, UserRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectAppStateStream(MainViewModel instance,
      o<AppStateMonitor.AppState> appStateStream) {
    instance.appStateStream = appStateStream;
  }

  public static void injectPushData(MainViewModel instance, EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  public static void injectRefresher(MainViewModel instance, SessionRefresher refresher) {
    instance.refresher = refresher;
  }

  /**
   * Method injection: bindStreams adds its subscriptions once per instance.
   */
  public static void injectBindStreams(MainViewModel instance) {
    instance.bindStreams();
  }
}
