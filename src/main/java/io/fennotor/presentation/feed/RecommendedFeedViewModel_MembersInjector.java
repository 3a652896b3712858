/*
 * Writes dependencies into RecommendedFeedViewModel's package-visible fields and, with injectInit,
 * starts its pipeline; RecommendedFeedViewModelFactory.newInstance calls these in order after
 * construction.
 */
package io.fennotor.presentation.feed;

import e.b_2;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class RecommendedFeedViewModel_MembersInjector implements b_2<RecommendedFeedViewModel> {
  public static void injectStoryRepository(
      RecommendedFeedViewModel instance, FeedStoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectUserRepository(RecommendedFeedViewModel instance,
      AppRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectErrorHandler(
      RecommendedFeedViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Calls initPipeline, whose lambdas read storyRepository and errorHandler, so it has to run
   * after both are injected.
   */
  public static void injectInit(RecommendedFeedViewModel instance) {
    instance.initPipeline();
  }
}
