/*
 * Supplies StoryTypeFeedViewModel instances from four Providers. get() delegates to newInstance,
 * which constructs with the Application, passes the story repository, author repository and error
 * handler to FeedViewModelInjector, and finishes with StoryTypeFeedViewModelInjector.injectInit.
 * Each get() call reads every Provider again and returns a new instance; create is a static
 * alternative to the constructor.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class StoryTypeFeedViewModelFactory implements d_2<StoryTypeFeedViewModel> {
  /**
   * Held unread until get() runs, so building the factory resolves none of its dependencies.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<FeedStoryRepository> storyRepositoryProvider;
  private final Provider<AuthorRepository> authorRepositoryProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public StoryTypeFeedViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    // userRepositoryProvider is a Provider of AuthorRepository and is stored as
    // authorRepositoryProvider.
    this.authorRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static StoryTypeFeedViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StoryTypeFeedViewModelFactory(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  public static StoryTypeFeedViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    StoryTypeFeedViewModel instance = new StoryTypeFeedViewModel(applicationProvider.get());
    FeedViewModelInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    FeedViewModelInjector.injectAuthorRepository(instance, userRepositoryProvider.get());
    FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Kept after the three dependency writes, the same order the other ViewModel factories here
    // use before starting their pipelines.
    StoryTypeFeedViewModelInjector.injectInit(instance);
    return instance;
  }

  @Override
  public StoryTypeFeedViewModel get() {
    // authorRepositoryProvider fills the parameter named userRepositoryProvider, whose value goes
    // to injectAuthorRepository.
    return newInstance(applicationProvider, storyRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
  }
}
