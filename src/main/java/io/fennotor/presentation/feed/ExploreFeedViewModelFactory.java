/*
 * Supplies ExploreFeedViewModel instances from four Providers. get() delegates to newInstance,
 * which constructs with the Application and writes the story repository, user repository and error
 * handler through ExploreFeedViewModel_MembersInjector. It then starts the feed with injectInit.
 * create is a static alternative to the constructor that takes the same Providers.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Builds ExploreFeedViewModel from its four Provider fields. get() makes a fresh instance on every
 * call, and nothing is cached.
 */
public final class ExploreFeedViewModelFactory implements d_2<ExploreFeedViewModel> {
  /**
   * Held unread until get() runs, so building the factory resolves none of its dependencies.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<FeedStoryRepository> storyRepositoryProvider;
  private final Provider<AppRepository> userRepositoryProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public ExploreFeedViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AppRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ExploreFeedViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AppRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ExploreFeedViewModelFactory(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }

  public static ExploreFeedViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> storyRepositoryProvider,
      Provider<AppRepository> userRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // The constructor takes only the Application. The other dependencies are written into fields
    // afterwards, each Provider read once per instance.
    ExploreFeedViewModel instance = new ExploreFeedViewModel(applicationProvider.get());
    // Each dependency is written straight into a package-visible field of the new instance.
    ExploreFeedViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    ExploreFeedViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ExploreFeedViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Must stay last: initFeed builds a chain whose lambda calls storyRepository, so that field
    // has to be written first.
    ExploreFeedViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  @Override
  public ExploreFeedViewModel get() {
    // Each call reads every stored Provider again through newInstance.
    return newInstance(applicationProvider, storyRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
  }
}
