/*
 * Sixteen setters each copy one dependency into a MainPresenter field, and injectInit then calls
 * init. Of the shown fields, init reads appRepository, userRepository and chatViewModel. The
 * getters read downloadMigrator, userRepository, pushDataLiveData and deepLinkLiveData later, when
 * MainActivity subscribes in onCreate. The setters do no null checks, so a missing value only
 * fails when the presenter first uses that field.
 */
package io.fennotor.presentation.main;

import e.b_2;

import io.fennotor.AppEvents;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.SessionStore;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.download.DownloadMigrator;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;

/**
 * Static setters that write straight into MainPresenter's package-private fields. Every inject
 * must run before injectInit, as MainPresenterFactory does, because init reads the fields.
 */
public final class MainPresenterInjector implements b_2<MainPresenter> {
  /**
   * init calls loadReady on this repository at once. If it is unset when injectInit runs, init
   * throws a NullPointerException.
   */
  public static void injectAppRepository(MainPresenter instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectPunishmentRepository(MainPresenter instance,
      PunishmentRepository punishmentRepository) {
    instance.punishmentRepository = punishmentRepository;
  }

  public static void injectSessionStore(MainPresenter instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  /**
   * Read twice. init subscribes to observeAuthenticatedUser to fill the verified flag.
   * observeSignedIn returns this repository's login state, which MainActivity watches to close the
   * screen on sign-out.
   */
  public static void injectUserRepository(MainPresenter instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * init does not read it. observeNeedMigration returns its stream, so it only has to be set
   * before MainActivity subscribes.
   */
  public static void injectDownloadMigrator(MainPresenter instance,
      DownloadMigrator downloadMigrator) {
    instance.downloadMigrator = downloadMigrator;
  }

  /**
   * init calls subscribeUserState on this instance, which connects the signed-in user to chat.
   */
  public static void injectChatViewModel(MainPresenter instance, ChatViewModel chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }

  public static void injectSearchRepository(MainPresenter instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectCommonPreferences(MainPresenter instance,
      CommonPreferences commonPreferences) {
    instance.commonPreferences = commonPreferences;
  }

  /**
   * The presenter does not wrap this object. getPushData returns this same instance, and
   * MainActivity observes it to show the push dialog.
   */
  public static void injectPushDataLiveData(MainPresenter instance,
      EventLiveData<PushData> pushDataLiveData) {
    instance.pushDataLiveData = pushDataLiveData;
  }

  public static void injectAppEvents(MainPresenter instance,
      g.a.p<AppEvents.EventSource> appEvents) {
    instance.appEvents = appEvents;
  }

  /**
   * getDeepLinkData returns this instance unchanged.
   */
  public static void injectDeepLinkLiveData(MainPresenter instance,
      EventLiveData<DeepLinkParser> deepLinkLiveData) {
    instance.deepLinkLiveData = deepLinkLiveData;
  }

  public static void injectNotificationHelper(MainPresenter instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectPushHandler(MainPresenter instance, PushHandler pushHandler) {
    instance.pushHandler = pushHandler;
  }

  public static void injectLoginPrefs(MainPresenter instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectInMemoryDatabase(MainPresenter instance,
      InMemoryDatabase inMemoryDatabase) {
    instance.inMemoryDatabase = inMemoryDatabase;
  }

  public static void injectPickRepository(MainPresenter instance, PickRepository pickRepository) {
    instance.pickRepository = pickRepository;
  }

  /**
   * Method injection: runs init once every member above is set.
   */
  public static void injectInit(MainPresenter instance) {
    // init subscribes every time it runs. A second call would send a second ready request and add
    // a second user subscription, so call this once per presenter.
    instance.init();
  }
}
