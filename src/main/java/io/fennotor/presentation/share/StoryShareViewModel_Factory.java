/*
 * Builds StoryShareViewModel instances from five providers. The constructor only stores the
 * providers, and get delegates to the static newInstance. newInstance constructs the view model
 * with the Application, then sets the remaining four dependencies through
 * StoryShareViewModel_MembersInjector. Every call to get produces a new instance and calls get on
 * every provider again.
 */
package io.fennotor.presentation.share;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;

import javax.inject.Provider;

public final class StoryShareViewModel_Factory implements Factory<StoryShareViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get is called.
   */
  private final Provider<Application> application;

  private final Provider<ApiService> storyApiProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  private final Provider<StatRepository> statRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StoryShareViewModel_Factory(Provider<Application> application,
      Provider<ApiService> storyApiProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.application = application;
    this.storyApiProvider = storyApiProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.statRepositoryProvider = statRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StoryShareViewModel get() {
    // No caching happens here; each call returns a fresh view model.
    return newInstance(application, storyApiProvider, myStoryRepositoryProvider, statRepositoryProvider, errorHandlerProvider);
  }

  public static StoryShareViewModel_Factory create(Provider<Application> application,
      Provider<ApiService> storyApiProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Static alternative to the constructor with the same five providers.
    return new StoryShareViewModel_Factory(application, storyApiProvider, myStoryRepositoryProvider, statRepositoryProvider, errorHandlerProvider);
  }

  public static StoryShareViewModel newInstance(Provider<Application> application, Provider<ApiService> storyApiProvider, Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<StatRepository> statRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    // The Application is the only constructor argument. The other dependencies are assigned
    // afterwards, so they are still null while the constructor runs.
    StoryShareViewModel instance = new StoryShareViewModel(application.get());
    // All four fields are set before the instance is returned, so loadStory and recordShare can be
    // called as soon as the caller receives it.
    StoryShareViewModel_MembersInjector.injectStoryApi(instance, storyApiProvider.get());
    StoryShareViewModel_MembersInjector.injectMyStoryRepository(instance, myStoryRepositoryProvider.get());
    StoryShareViewModel_MembersInjector.injectStatRepository(instance, statRepositoryProvider.get());
    StoryShareViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
