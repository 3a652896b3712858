/*
 * Builds a HomeViewModel from nine providers each time get() is called. newInstance creates the
 * instance with the Application, sets the eight other dependencies through
 * HomeViewModel_MembersInjector, and only then calls init, which runs initTabs to post tabs and
 * start subscriptions. The constructor and create only store providers, so nothing is resolved
 * until get or newInstance runs.
 */
package io.fennotor.presentation.home;

import android.app.Application;

import e.d.d_2;

import g.a.p;

import javax.inject.Provider;

import io.fennotor.AppStateMonitor;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.noti.NotiRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.PresentationHelper;

/**
 * Each of the nine provider fields is read once per get() call, in the order newInstance lists
 * them.
 */
public final class HomeViewModel_Factory implements d_2<HomeViewModel> {
  private final Provider<Application> application;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

  private final Provider<NotiRepository> notiRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<PresentationHelper> presentationHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider supplies the app-state stream that initTabs watches to reload home when the app
   * comes to the foreground.
   */
  private final Provider<p<AppStateMonitor.AppState>> appStateObservableProvider;

  /**
   * The providers are only stored here; none of them is called, so building the factory resolves
   * no dependency.
   */
  public HomeViewModel_Factory(Provider<Application> application,
      Provider<ApiService> apiServiceProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<NotiRepository> notiRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<PresentationHelper> presentationHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<p<AppStateMonitor.AppState>> appStateObservableProvider) {
    this.application = application;
    this.apiServiceProvider = apiServiceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
    this.notiRepositoryProvider = notiRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.presentationHelperProvider = presentationHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appStateObservableProvider = appStateObservableProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call resolves all providers afresh and returns a new, fully initialised view model;
    // reuse across calls is left to the ViewModelProviders that call the factory.
    return newInstance(application, apiServiceProvider, appRepositoryProvider, feedStoryRepositoryProvider, notiRepositoryProvider, authorRepositoryProvider, presentationHelperProvider, userRepositoryProvider, appStateObservableProvider);
  }

  /**
   * create and the constructor take the same nine providers in the same order, and create only
   * forwards them.
   */
  public static HomeViewModel_Factory create(Provider<Application> application,
      Provider<ApiService> apiServiceProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<NotiRepository> notiRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<PresentationHelper> presentationHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<p<AppStateMonitor.AppState>> appStateObservableProvider) {
    return new HomeViewModel_Factory(application, apiServiceProvider, appRepositoryProvider, feedStoryRepositoryProvider, notiRepositoryProvider, authorRepositoryProvider, presentationHelperProvider, userRepositoryProvider, appStateObservableProvider);
  }

  public static HomeViewModel newInstance(Provider<Application> application,
      Provider<ApiService> apiServiceProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<NotiRepository> notiRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<PresentationHelper> presentationHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<p<AppStateMonitor.AppState>> appStateObservableProvider) {
    // The constructor takes only the Application; every other dependency is set afterwards through
    // package-visible fields, so the new instance is incomplete until the injector calls below
    // have run.
    HomeViewModel instance = new HomeViewModel(application.get());
    HomeViewModel_MembersInjector.injectApi(instance, apiServiceProvider.get());
    HomeViewModel_MembersInjector.injectHomeRepository(instance, appRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectFeedStoryRepository(instance, feedStoryRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectNotiRepository(instance, notiRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectPresentationHelper(instance, presentationHelperProvider.get());
    HomeViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The app-state stream must be set before init, because initTabs subscribes to it at once.
    HomeViewModel_MembersInjector.setAppStateObservable(instance, appStateObservableProvider.get());
    // init must stay last: initTabs reads appStateObservable, feedStoryRepository,
    // authorRepository and appRepository, and appRepository is used again when home reloads.
    // Calling init earlier would find those fields still null.
    HomeViewModel_MembersInjector.init(instance);
    return instance;
  }
}
