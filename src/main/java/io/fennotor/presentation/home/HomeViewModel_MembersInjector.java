/*
 * Static setters copy each dependency into its package-visible HomeViewModel field without
 * checking it, and init starts the view model by running initTabs. HomeViewModel_Factory calls all
 * eight setters before init. init has to stay after them because initTabs subscribes through
 * appStateObservable, feedStoryRepository and authorRepository, and its home reloads use
 * appRepository.
 */
package io.fennotor.presentation.home;

import e.b_2;

import g.a.p;

import io.fennotor.AppStateMonitor;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.PresentationHelper;

public final class HomeViewModel_MembersInjector implements b_2<HomeViewModel> {

  /**
   * The stream set here is what initTabs maps to foreground checks to decide when to reload home.
   */
  public static void setAppStateObservable(HomeViewModel instance,
      p<AppStateMonitor.AppState> appStateObservable) {
    instance.appStateObservable = appStateObservable;
  }

  public static void injectAuthorRepository(HomeViewModel instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectHomeRepository(HomeViewModel instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectFeedStoryRepository(HomeViewModel instance,
      FeedStoryRepository feedStoryRepository) {
    instance.feedStoryRepository = feedStoryRepository;
  }

  public static void injectUserRepository(HomeViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNotiRepository(HomeViewModel instance, NotiRepository notiRepository) {
    instance.notiRepository = notiRepository;
  }

  public static void injectPresentationHelper(HomeViewModel instance,
      PresentationHelper presentationHelper) {
    instance.presentationHelper = presentationHelper;
  }

  public static void injectApi(HomeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Each call appends the default tabs again and adds three more subscriptions, so it is run only
   * once per new instance.
   */
  public static void init(HomeViewModel instance) {
    instance.initTabs();
  }
}
