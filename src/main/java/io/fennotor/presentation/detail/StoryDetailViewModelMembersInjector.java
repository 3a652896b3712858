/*
 * Writes the dependencies of StoryDetailViewModel into its package-private fields through static
 * setters, and exposes initialize to call bindTagInput. StoryDetailViewModelFactory.newInstance
 * calls every setter right after construction and calls initialize last, after every field is set.
 */
package io.fennotor.presentation.detail;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.board.BoardRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.tag.TagStore;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Each setter only assigns a field; none checks for null.
 */
public final class StoryDetailViewModelMembersInjector implements b_2<StoryDetailViewModel> {

  public static void setBoardRepository(StoryDetailViewModel instance,
      BoardRepository boardRepository) {
    instance.boardRepository = boardRepository;
  }

  public static void setAuthorRepository(StoryDetailViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void setPublishPreferences(StoryDetailViewModel instance,
      AppRepository publishPreferences) {
    instance.publishPreferences = publishPreferences;
  }

  public static void setErrorReporter(StoryDetailViewModel instance, ErrorHandler errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void setMyStoryRepository(StoryDetailViewModel instance,  MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  /**
   * The value goes into storyMetaRepository, which loadStory uses for board metadata, despite the
   * parameter name.
   */
  public static void setStoryMetaRepository(StoryDetailViewModel instance, StoryRepository myStoryRepository) {
    instance.storyMetaRepository = myStoryRepository;
  }

  public static void setTagRepository(StoryDetailViewModel instance, TagStore tagRepository) {
    instance.tagRepository = tagRepository;
  }

  /**
   * The UploadRepository stored here is the one used for cover and actor image uploads.
   */
  public static void setCurrentStory(StoryDetailViewModel instance, UploadRepository currentStory) {
    instance.currentStory = currentStory;
  }

  public static void setHeaderProvider(StoryDetailViewModel instance, ApiService headerProvider) {
    instance.headerProvider = headerProvider;
  }

  /**
   * Each call adds another tag input subscription, so it is meant to run once per instance.
   */
  public static void initialize(StoryDetailViewModel instance) {
    instance.bindTagInput();
  }

  public static void setPushDataSource(StoryDetailViewModel instance,
      EventLiveData<PushData> pushDataSource) {
    instance.pushDataSource = pushDataSource;
  }


  public static void setTagSearchRepository(StoryDetailViewModel instance,
                                            SearchRepository tagSearchRepository) {
    instance.tagSearchRepository = tagSearchRepository;
  }

  /**
   * The factory passes the TagStore from tagRepositoryProvider here.
   */
  public static void setPopularTagRepository(StoryDetailViewModel instance,
                                            TagStore popularTagRepository) {
    instance.popularTagRepository = popularTagRepository;
  }
}
