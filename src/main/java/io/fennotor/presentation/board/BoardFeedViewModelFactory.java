/*
 * Dagger factory for BoardFeedViewModel. newInstance builds the view model from the provided
 * Application and then injects the repository through BoardFeedViewModelInjector, so every
 * instance it returns already has feedStoryRepository set.
 */
package io.fennotor.presentation.board;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.story.feedstory.FeedStoryRepository;

import javax.inject.Provider;

public final class BoardFeedViewModelFactory implements Factory<BoardFeedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

  public BoardFeedViewModelFactory(Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
  }

  @Override
  public BoardFeedViewModel get() {
    // Both providers are resolved on each call, giving a new view model every time.
    return newInstance(applicationProvider, feedStoryRepositoryProvider);
  }

  public static BoardFeedViewModelFactory create(Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider) {
    return new BoardFeedViewModelFactory(applicationProvider, feedStoryRepositoryProvider);
  }

  public static BoardFeedViewModel newInstance(Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider) {
    BoardFeedViewModel instance = new BoardFeedViewModel(applicationProvider.get());
    // Injection has to follow construction; setBoardAndLoad and the load methods throw while
    // feedStoryRepository is unset.
    BoardFeedViewModelInjector.injectFeedStoryRepository(instance, feedStoryRepositoryProvider.get());
    return instance;
  }
}
