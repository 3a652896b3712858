/*
 * Supplies RecommendedFeedViewModel instances from four Providers. get() delegates to newInstance,
 * which constructs with the Application and writes the story repository, user repository and error
 * handler through RecommendedFeedViewModel_MembersInjector. It then starts the pipeline with
 * injectInit. create is a static alternative to the constructor that takes the same Providers.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds RecommendedFeedViewModel from its four Provider fields. get() makes a fresh instance on every
 * call, and nothing is cached.
 */
public final class RecommendedFeedViewModelFactory implements d_2<RecommendedFeedViewModel> {
  /**
   * Held unread until get() runs, so building the factory resolves none of its dependencies.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<FeedStoryRepository> storyRepositoryProvider;
  private final Provider<AppRepository> userRepositoryProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public RecommendedFeedViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AppRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RecommendedFeedViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AppRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RecommendedFeedViewModelFactory(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  public static RecommendedFeedViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AppRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // The constructor takes only the Application. The other dependencies are written into fields
    // afterwards, each Provider read once per instance.
    RecommendedFeedViewModel instance = new RecommendedFeedViewModel(applicationProvider.get());
    // Each dependency is written straight into a package-visible field of the new instance.
    RecommendedFeedViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    RecommendedFeedViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    RecommendedFeedViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Must stay last: initPipeline builds a chain whose lambdas call storyRepository and evaluate
    // errorHandler::handle, so both fields have to be written first.
    RecommendedFeedViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  @Override
  public RecommendedFeedViewModel get() {
    // Each call reads every stored Provider again through newInstance.
    return newInstance(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }
}
