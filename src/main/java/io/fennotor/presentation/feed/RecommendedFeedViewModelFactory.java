package io.fennotor.presentation.feed;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds RecommendedFeedViewModel from its four a_2 fields. get() makes a fresh instance on every
 * call, and nothing is cached.
 */
public final class RecommendedFeedViewModelFactory implements d_2<RecommendedFeedViewModel> {
  private final a_2<Application> applicationProvider;
  private final a_2<FeedStoryRepository> storyRepositoryProvider;
  private final a_2<AppRepository> userRepositoryProvider;
  private final a_2<ErrorHandler> errorHandlerProvider;

  public RecommendedFeedViewModelFactory(
      a_2<Application> applicationProvider,
      a_2<FeedStoryRepository> storyRepositoryProvider,
      a_2<AppRepository> userRepositoryProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RecommendedFeedViewModelFactory create(
      a_2<Application> applicationProvider,
      a_2<FeedStoryRepository> storyRepositoryProvider,
      a_2<AppRepository> userRepositoryProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    return new RecommendedFeedViewModelFactory(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  public static RecommendedFeedViewModel newInstance(
      a_2<Application> applicationProvider,
      a_2<FeedStoryRepository> storyRepositoryProvider,
      a_2<AppRepository> userRepositoryProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    // The constructor takes only the Application. The other dependencies are written into fields
    // afterwards, each a_2 read once per instance.
    RecommendedFeedViewModel instance = new RecommendedFeedViewModel(applicationProvider.get());
    RecommendedFeedViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    RecommendedFeedViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    RecommendedFeedViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Must stay last: initPipeline reads storyRepository, which is null until
    // injectStoryRepository has run.
    RecommendedFeedViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  @Override
  public RecommendedFeedViewModel get() {
    return newInstance(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }
}
