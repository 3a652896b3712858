/*
 * Builds MainTabViewModel instances for Dagger's Factory interface from thirteen providers. The
 * providers are stored unresolved when the factory is built. Each get() call resolves every
 * provider once and constructs a fresh view model, passing the Application to its constructor. It
 * then sets the other twelve dependencies through MainTabViewModelMembersInjector and calls
 * initialize only after all of them are in place.
 */
package io.fennotor.presentation.maintab;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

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

public final class MainTabViewModelFactory implements Factory<MainTabViewModel> {
  /**
   * Every field is a Provider that is only resolved inside createInstance, so each dependency is
   * looked up once per view model built rather than once per factory.
   */
  private final Provider<Application> application;

  private final Provider<MyStoryRepository> myStoryRepository;

  private final Provider<AppStateManager> navigator;

  private final Provider<AppRepository> commonRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<AuthorRepository> authorRepository;

  private final Provider<ChatViewModel> presenter;

  private final Provider<SettingsRepository> settingsRepository;

  private final Provider<PushHandler> fcmHandler;

  private final Provider<NotiRepository> notificationRepository;

  private final Provider<EventLiveData<DeepLinkParser>> screenEvents;

  private final Provider<EventLiveData<PushData>> pushEvents;

  private final Provider<Observable<AppEvents.EventSource>> tabEventStream;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get is
   * called.
   */
  public MainTabViewModelFactory(Provider<Application> application,
      Provider<MyStoryRepository> myStoryRepository, Provider<AppStateManager> navigator,
      Provider<AppRepository> commonRepository, Provider<UserRepository> userRepository,
      Provider<AuthorRepository> authorRepository, Provider<ChatViewModel> presenter,
      Provider<SettingsRepository> settingsRepository, Provider<PushHandler> fcmHandler,
      Provider<NotiRepository> notificationRepository,
      Provider<EventLiveData<DeepLinkParser>> screenEvents,
      Provider<EventLiveData<PushData>> pushEvents,
      Provider<Observable<AppEvents.EventSource>> tabEventStream) {
    this.application = application;
    this.myStoryRepository = myStoryRepository;
    this.navigator = navigator;
    this.commonRepository = commonRepository;
    this.userRepository = userRepository;
    this.authorRepository = authorRepository;
    this.presenter = presenter;
    this.settingsRepository = settingsRepository;
    this.fcmHandler = fcmHandler;
    this.notificationRepository = notificationRepository;
    this.screenEvents = screenEvents;
    this.pushEvents = pushEvents;
    this.tabEventStream = tabEventStream;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching or checks of its own.
   */
  public static MainTabViewModelFactory create(Provider<Application> application,
      Provider<MyStoryRepository> myStoryRepository, Provider<AppStateManager> navigator,
      Provider<AppRepository> commonRepository, Provider<UserRepository> userRepository,
      Provider<AuthorRepository> authorRepository, Provider<ChatViewModel> presenter,
      Provider<SettingsRepository> settingsRepository, Provider<PushHandler> fcmHandler,
      Provider<NotiRepository> notificationRepository,
      Provider<EventLiveData<DeepLinkParser>> screenEvents,
      Provider<EventLiveData<PushData>> pushEvents,
      Provider<Observable<AppEvents.EventSource>> tabEventStream) {
    return new MainTabViewModelFactory(application, myStoryRepository, navigator, commonRepository, userRepository, authorRepository, presenter, settingsRepository, fcmHandler, notificationRepository, screenEvents, pushEvents, tabEventStream);
  }

  /**
   * Sets only the Application. None of the twelve other fields are assigned and initialize is not
   * run, so this object is not in the state that get() returns.
   */
  public static MainTabViewModel newInstance(Application application) {
    return new MainTabViewModel(application);
  }

  /**
   * Order matters here: construct, then inject every field, then initialize. Each provider's get()
   * is called exactly once per instance returned.
   */
  public static MainTabViewModel createInstance(Provider<Application> application,
      Provider<MyStoryRepository> myStoryRepository, Provider<AppStateManager> navigator,
      Provider<AppRepository> commonRepository, Provider<UserRepository> userRepository,
      Provider<AuthorRepository> authorRepository, Provider<ChatViewModel> presenter,
      Provider<SettingsRepository> settingsRepository, Provider<PushHandler> fcmHandler,
      Provider<NotiRepository> notificationRepository,
      Provider<EventLiveData<DeepLinkParser>> screenEvents,
      Provider<EventLiveData<PushData>> pushEvents,
      Provider<Observable<AppEvents.EventSource>> tabEventStream) {
    // The constructor receives only the Application, so the fields set below are still null while
    // the constructor body runs.
    MainTabViewModel instance = new MainTabViewModel(application.get());
    MainTabViewModelMembersInjector.injectMyStoryRepository(instance, myStoryRepository.get());
    // The navigator provider's value ends up in the view model's counterStore field; see
    // injectNavigator.
    MainTabViewModelMembersInjector.injectNavigator(instance, navigator.get());
    MainTabViewModelMembersInjector.injectCommonRepository(instance, commonRepository.get());
    MainTabViewModelMembersInjector.injectUserRepository(instance, userRepository.get());
    MainTabViewModelMembersInjector.injectAuthorRepository(instance, authorRepository.get());
    MainTabViewModelMembersInjector.injectPresenter(instance, presenter.get());
    MainTabViewModelMembersInjector.injectSettingsRepository(instance, settingsRepository.get());
    MainTabViewModelMembersInjector.injectFcmHandler(instance, fcmHandler.get());
    MainTabViewModelMembersInjector.injectNotificationRepository(instance, notificationRepository.get());
    MainTabViewModelMembersInjector.injectScreenEvents(instance, screenEvents.get());
    MainTabViewModelMembersInjector.injectPushEvents(instance, pushEvents.get());
    MainTabViewModelMembersInjector.injectTabEventStream(instance, tabEventStream.get());
    // This runs last so that initialize can read any injected field. Calling it before the inject
    // lines would run it against null fields.
    MainTabViewModelMembersInjector.callInitialize(instance);
    return instance;
  }

  @Override
  public MainTabViewModel get() {
    // No instance is cached, so each call returns a new view model. Whether the injected
    // dependencies are shared between calls depends only on what each provider returns.
    return createInstance(application, myStoryRepository, navigator, commonRepository, userRepository, authorRepository, presenter, settingsRepository, fcmHandler, notificationRepository, screenEvents, pushEvents, tabEventStream);
  }
}
