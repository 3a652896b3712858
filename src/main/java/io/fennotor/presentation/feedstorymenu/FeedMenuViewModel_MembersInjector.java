/*
 * Static setters that the factory's provideInstance calls to fill FeedMenuViewModel's
 * package-visible dependency fields, one field per method. None of them checks for null, and none
 * reads or sets storyId, referrer or readLaterResult.
 */
package io.fennotor.presentation.feedstorymenu;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;

public final class FeedMenuViewModel_MembersInjector
    implements b_2<FeedMenuViewModel> {

  public static void injectMyStoryRepository(
      FeedMenuViewModel instance, MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  public static void injectWebApi(FeedMenuViewModel instance, ApiService webApi) {
    instance.webApi = webApi;
  }

  public static void injectStatRepository(FeedMenuViewModel instance, StatRepository statRepository) {
    instance.statRepository = statRepository;
  }

  public static void injectFeedStoryRepository(
      FeedMenuViewModel instance, FeedStoryRepository feedStoryRepository) {
    instance.feedStoryRepository = feedStoryRepository;
  }

  /**
   * Every action except shareStory reads this field. If it is left null, like, markAsRead and the
   * others throw NullPointerException when called.
   */
  public static void injectStoryRepository(FeedMenuViewModel instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectAuthorRepository(FeedMenuViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  /**
   * errorHandler::handle is evaluated when an action method runs, so a null here throws at that
   * call, not later.
   */
  public static void injectErrorHandler(FeedMenuViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
