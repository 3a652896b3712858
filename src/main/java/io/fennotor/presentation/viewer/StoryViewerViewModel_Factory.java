package io.fennotor.presentation.viewer;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.AppStateManager;

/**
 * Every get() builds a new StoryViewerViewModel from the eleven providers.
 */
public final class StoryViewerViewModel_Factory implements d_2<StoryViewerViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<ApiService> apiProvider;

  private final a_2<AppStateManager> presentationProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<FollowRepository> followRepositoryProvider;

  private final a_2<StatRepository> statRepositoryProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<LoginPrefs> userSessionProvider;

  private final a_2<MyStoryRepository> myStoryRepositoryProvider;

  /**
   * create, newInstance and get all pass the providers in this same parameter order, so reordering
   * one means reordering all of them.
   */
  public StoryViewerViewModel_Factory(a_2<Application> applicationProvider,
      a_2<ApiService> apiProvider, a_2<AppStateManager> presentationProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<StatRepository> statRepositoryProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<LoginPrefs> userSessionProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.presentationProvider = presentationProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.statRepositoryProvider = statRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
  }

  public static StoryViewerViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<ApiService> apiProvider, a_2<AppStateManager> presentationProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<StatRepository> statRepositoryProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<LoginPrefs> userSessionProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider) {
    return new StoryViewerViewModel_Factory(applicationProvider, apiProvider, presentationProvider, authorRepositoryProvider, followRepositoryProvider, statRepositoryProvider, errorHandlerProvider, storyRepositoryProvider, userRepositoryProvider, userSessionProvider, myStoryRepositoryProvider);
  }

  public static StoryViewerViewModel newInstance(a_2<Application> applicationProvider,
      a_2<ApiService> apiProvider, a_2<AppStateManager> presentationProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<FollowRepository> followRepositoryProvider,
      a_2<StatRepository> statRepositoryProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<LoginPrefs> userSessionProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider) {
    // Provider names differ from field names: apiProvider fills storyRepository,
    // presentationProvider fills counters, and storyRepositoryProvider fills storyDataRepository.
    StoryViewerViewModel instance = new StoryViewerViewModel(applicationProvider.get());
    StoryViewerViewModel_MembersInjector.injectApi(instance, apiProvider.get());
    StoryViewerViewModel_MembersInjector.injectPresentation(instance, presentationProvider.get());
    StoryViewerViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    StoryViewerViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    StoryViewerViewModel_MembersInjector.injectStatRepository(instance, statRepositoryProvider.get());
    StoryViewerViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoryViewerViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    StoryViewerViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    StoryViewerViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    StoryViewerViewModel_MembersInjector.injectMyStoryRepository(instance, myStoryRepositoryProvider.get());
    // init() runs last, after all eleven fields are set.
    StoryViewerViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  @Override
  public StoryViewerViewModel get() {
    // Each call asks every provider for its value again.
    return newInstance(applicationProvider, apiProvider, presentationProvider, authorRepositoryProvider, followRepositoryProvider, statRepositoryProvider, errorHandlerProvider, storyRepositoryProvider, userRepositoryProvider, userSessionProvider, myStoryRepositoryProvider);
  }
}
