package io.fennotor.presentation.feed;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds StoryTypeFeedViewModel. get() creates a new instance on every call, and nothing is
 * cached.
 */
public final class StoryTypeFeedViewModelFactory implements d_2<StoryTypeFeedViewModel> {
  private final a_2<Application> applicationProvider;
  private final a_2<FeedStoryRepository> storyRepositoryProvider;
  private final a_2<AuthorRepository> authorRepositoryProvider;
  private final a_2<ErrorHandler> errorHandlerProvider;

  public StoryTypeFeedViewModelFactory(
      a_2<Application> applicationProvider,
      a_2<FeedStoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> userRepositoryProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    // userRepositoryProvider is an a_2 of AuthorRepository and is stored as
    // authorRepositoryProvider.
    this.authorRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static StoryTypeFeedViewModelFactory create(
      a_2<Application> applicationProvider,
      a_2<FeedStoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> userRepositoryProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    return new StoryTypeFeedViewModelFactory(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  public static StoryTypeFeedViewModel newInstance(
      a_2<Application> applicationProvider,
      a_2<FeedStoryRepository> storyRepositoryProvider,
      a_2<AuthorRepository> userRepositoryProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    StoryTypeFeedViewModel instance = new StoryTypeFeedViewModel(applicationProvider.get());
    // Field injection goes through FeedViewModelInjector. Only the init step uses
    // StoryTypeFeedViewModelInjector.
    FeedViewModelInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    FeedViewModelInjector.injectAuthorRepository(instance, userRepositoryProvider.get());
    FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Runs last, once storyRepository, the author repository and errorHandler are in place.
    StoryTypeFeedViewModelInjector.injectInit(instance);
    return instance;
  }

  @Override
  public StoryTypeFeedViewModel get() {
    return newInstance(applicationProvider, storyRepositoryProvider, authorRepositoryProvider, errorHandlerProvider);
  }
}
