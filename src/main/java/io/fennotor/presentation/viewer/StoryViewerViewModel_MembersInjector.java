/*
 * Static setters that fill StoryViewerViewModel's package-private dependency fields after
 * construction, plus a hook that runs its init. StoryViewerViewModel_Factory calls them in a fixed
 * order with injectInit last.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.AppStateManager;

public final class StoryViewerViewModel_MembersInjector implements b_2<StoryViewerViewModel> {
  /**
   * The ApiService goes into the field named storyRepository, not into storyDataRepository.
   */
  public static void injectApi(StoryViewerViewModel instance, ApiService storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectAuthorRepository(StoryViewerViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectFollowRepository(StoryViewerViewModel instance,
      FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectErrorHandler(StoryViewerViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The StoryRepository goes into storyDataRepository.
   */
  public static void injectStoryRepository(StoryViewerViewModel instance,
      StoryRepository storyDataRepository) {
    instance.storyDataRepository = storyDataRepository;
  }

  public static void injectUserRepository(StoryViewerViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserSession(StoryViewerViewModel instance, LoginPrefs userSession) {
    instance.userSession = userSession;
  }

  /**
   * The AppStateManager goes into the counters field, which the view and share counts use.
   */
  public static void injectPresentation(StoryViewerViewModel instance,
      AppStateManager presentation) {
    instance.counters = presentation;
  }

  public static void injectStatRepository(StoryViewerViewModel instance,
      StatRepository statRepository) {
    instance.statRepository = statRepository;
  }

  public static void injectMyStoryRepository(StoryViewerViewModel instance,
      MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  /**
   * Call this only after the other setters, as the factory does, so init sees every field set.
   */
  public static void injectInit(StoryViewerViewModel instance) {
    instance.init();
  }
}
