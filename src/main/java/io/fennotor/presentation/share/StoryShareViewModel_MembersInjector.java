/*
 * Static setters that assign StoryShareViewModel's four dependencies directly to its
 * package-visible fields. StoryShareViewModel_Factory.newInstance calls all four right after
 * construction. Each setter simply overwrites the field with the value it is given.
 */
package io.fennotor.presentation.share;

import dagger.MembersInjector;

import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;

public final class StoryShareViewModel_MembersInjector {
  public static void injectErrorHandler(StoryShareViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectMyStoryRepository(StoryShareViewModel instance,
      MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  public static void injectStatRepository(StoryShareViewModel instance,
      StatRepository statRepository) {
    instance.statRepository = statRepository;
  }

  public static void injectStoryApi(StoryShareViewModel instance, ApiService storyApi) {
    instance.storyApi = storyApi;
  }
}
