/*
 * Static setters that assign dependencies directly to MainTabViewModel's fields, plus
 * callInitialize, which runs the view model's initialize method. MainTabViewModelFactory calls
 * every setter and then callInitialize last. The setters do no null checks and keep no state, and
 * the fields they write must be visible from this package.
 */
package io.fennotor.presentation.maintab;

import e.b_2;

import io.reactivex.Observable;

import io.fennotor.AppEvents;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.chat.ChatViewModel;

public final class MainTabViewModelMembersInjector implements b_2<MainTabViewModel> {
  public static void injectTabEventStream(MainTabViewModel instance,
      Observable<AppEvents.EventSource> tabEventStream) {
    // Stores the stream as given; nothing subscribes to it here.
    instance.tabEventStream = tabEventStream;
  }

  public static void injectAuthorRepository(MainTabViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectPresenter(MainTabViewModel instance, ChatViewModel presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommonRepository(MainTabViewModel instance,
      AppRepository commonRepository) {
    // The value passed as commonRepository is stored in the field homeRepository.
    instance.homeRepository = commonRepository;
  }

  public static void injectUserRepository(MainTabViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMyStoryRepository(MainTabViewModel instance,
      MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  public static void injectNotificationRepository(MainTabViewModel instance,
      NotiRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectNavigator(MainTabViewModel instance, AppStateManager navigator) {
    // The AppStateManager passed as navigator is stored in the field counterStore.
    instance.counterStore = navigator;
  }

  public static void injectSettingsRepository(MainTabViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void callInitialize(MainTabViewModel instance) {
    // Must follow all inject calls, because initialize may read any of the fields they set.
    instance.initialize();
  }

  public static void injectPushEvents(MainTabViewModel instance,
      EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }

  public static void injectFcmHandler(MainTabViewModel instance, PushHandler fcmHandler) {
    instance.fcmHandler = fcmHandler;
  }

  public static void injectScreenEvents(MainTabViewModel instance,
      EventLiveData<DeepLinkParser> screenEvents) {
    instance.screenEvents = screenEvents;
  }
}
