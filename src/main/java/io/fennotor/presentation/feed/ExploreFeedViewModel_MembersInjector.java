/*
 * Writes dependencies into ExploreFeedViewModel's package-visible fields and, with injectInit,
 * starts its feed; ExploreFeedViewModelFactory.newInstance calls these in order after
 * construction.
 */
package io.fennotor.presentation.feed;

import e.b_2;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class ExploreFeedViewModel_MembersInjector implements b_2<ExploreFeedViewModel> {
  public static void injectStoryRepository(
      ExploreFeedViewModel instance, FeedStoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectUserRepository(ExploreFeedViewModel instance,
      AppRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectErrorHandler(
      ExploreFeedViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Calls initFeed, so it has to come after injectStoryRepository on the same instance.
   */
  public static void injectInit(ExploreFeedViewModel instance) {
    instance.initFeed();
  }
}
