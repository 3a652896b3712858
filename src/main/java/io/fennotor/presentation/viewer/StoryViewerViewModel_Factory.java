/*
 * Builds StoryViewerViewModel instances for dependency injection. The constructor and create keep
 * eleven providers, and get delegates to newInstance. newInstance constructs the view model from
 * the Application, sets each dependency through StoryViewerViewModel_MembersInjector, and calls
 * init last. Each get() asks every provider again and returns a new view model.
 */
package io.fennotor.presentation.viewer;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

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

public final class StoryViewerViewModel_Factory implements d_2<StoryViewerViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ApiService that the view model keeps in its storyRepository field.
   */
  private final Provider<ApiService> apiProvider;

  /**
   * Supplies the AppStateManager kept as counters, which holds the view and share counters.
   */
  private final Provider<AppStateManager> presentationProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<StatRepository> statRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the StoryRepository kept as storyDataRepository, which serves the fetch, observe,
   * like and library calls.
   */
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the LoginPrefs that end up in the userSession field.
   */
  private final Provider<LoginPrefs> userSessionProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public StoryViewerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiService> apiProvider, Provider<AppStateManager> presentationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> userSessionProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider) {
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

  /**
   * A static alternative to the constructor, with the same argument order.
   */
  public static StoryViewerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiService> apiProvider, Provider<AppStateManager> presentationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> userSessionProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider) {
    return new StoryViewerViewModel_Factory(applicationProvider, apiProvider, presentationProvider, authorRepositoryProvider, followRepositoryProvider, statRepositoryProvider, errorHandlerProvider, storyRepositoryProvider, userRepositoryProvider, userSessionProvider, myStoryRepositoryProvider);
  }

  /**
   * Takes providers rather than values, so each dependency is obtained here once for every new
   * instance.
   */
  public static StoryViewerViewModel newInstance(Provider<Application> applicationProvider,
      Provider<ApiService> apiProvider, Provider<AppStateManager> presentationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginPrefs> userSessionProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider) {
    // The Application goes to the constructor because AndroidViewModel requires it. Every other
    // dependency is set afterwards, so none of them is available inside the constructor.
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
    // init runs after all ten field injections, so it can rely on every injected field being set.
    StoryViewerViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  @Override
  public StoryViewerViewModel get() {
    // Passes the stored providers through, so repeated get() calls produce separate view models.
    return newInstance(applicationProvider, apiProvider, presentationProvider, authorRepositoryProvider, followRepositoryProvider, statRepositoryProvider, errorHandlerProvider, storyRepositoryProvider, userRepositoryProvider, userSessionProvider, myStoryRepositoryProvider);
  }
}
