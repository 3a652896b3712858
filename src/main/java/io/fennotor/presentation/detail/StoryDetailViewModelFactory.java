package io.fennotor.presentation.detail;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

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
 * Builds a fully injected StoryDetailViewModel from providers, and each get() returns a new
 * instance.
 */
public final class StoryDetailViewModelFactory implements d_2<StoryDetailViewModel> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched again each time an
   * instance is built.
   */
  private final a_2<Application> applicationProvider;

  private final a_2<MyStoryRepository> myStoryRepositoryProvider;

  private final a_2<StoryRepository> storyMetaRepositoryProvider;

  private final a_2<UploadRepository> currentStoryProvider;

  private final a_2<TagStore> tagRepositoryProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<ApiService> headerProviderProvider;

  private final a_2<ErrorHandler> errorReporterProvider;

  private final a_2<AppRepository> publishPreferencesProvider;

  private final a_2<SearchRepository> tagSearchRepositoryProvider;

  private final a_2<BoardRepository> boardRepositoryProvider;

  private final a_2<EventLiveData<PushData>> pushDataSourceProvider;

  public StoryDetailViewModelFactory(a_2<Application> applicationProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider,
      a_2<StoryRepository> storyMetaRepositoryProvider,
      a_2<UploadRepository> currentStoryProvider, a_2<TagStore> tagRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider, a_2<ApiService> headerProviderProvider,
      a_2<ErrorHandler> errorReporterProvider,
      a_2<AppRepository> publishPreferencesProvider,
      a_2<SearchRepository> tagSearchRepositoryProvider,
      a_2<BoardRepository> boardRepositoryProvider,
      a_2<EventLiveData<PushData>> pushDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.storyMetaRepositoryProvider = storyMetaRepositoryProvider;
    this.currentStoryProvider = currentStoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.headerProviderProvider = headerProviderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.publishPreferencesProvider = publishPreferencesProvider;
    this.tagSearchRepositoryProvider = tagSearchRepositoryProvider;
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.pushDataSourceProvider = pushDataSourceProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static StoryDetailViewModelFactory create(a_2<Application> applicationProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider,
      a_2<StoryRepository> storyMetaRepositoryProvider,
      a_2<UploadRepository> currentStoryProvider, a_2<TagStore> tagRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider, a_2<ApiService> headerProviderProvider,
      a_2<ErrorHandler> errorReporterProvider,
      a_2<AppRepository> publishPreferencesProvider,
      a_2<SearchRepository> tagSearchRepositoryProvider,
      a_2<BoardRepository> boardRepositoryProvider,
      a_2<EventLiveData<PushData>> pushDataSourceProvider) {
    return new StoryDetailViewModelFactory(applicationProvider, myStoryRepositoryProvider, storyMetaRepositoryProvider, currentStoryProvider, tagRepositoryProvider, authorRepositoryProvider, headerProviderProvider, errorReporterProvider, publishPreferencesProvider, tagSearchRepositoryProvider, boardRepositoryProvider, pushDataSourceProvider);
  }

  /**
   * Order matters: the Application goes to the constructor, every field is set next, and
   * initialize runs last. initialize binds tag input, whose handler later uses tagRepository.
   */
  public static StoryDetailViewModel newInstance(a_2<Application> applicationProvider,
      a_2<MyStoryRepository> myStoryRepositoryProvider,
      a_2<StoryRepository> storyMetaRepositoryProvider,
      a_2<UploadRepository> currentStoryProvider, a_2<TagStore> tagRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider, a_2<ApiService> headerProviderProvider,
      a_2<ErrorHandler> errorReporterProvider,
      a_2<AppRepository> publishPreferencesProvider,
      a_2<SearchRepository> tagSearchRepositoryProvider,
      a_2<BoardRepository> boardRepositoryProvider,
      a_2<EventLiveData<PushData>> pushDataSourceProvider) {
    StoryDetailViewModel instance = new StoryDetailViewModel(applicationProvider.get());
    StoryDetailViewModelMembersInjector.setMyStoryRepository(instance, myStoryRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setStoryMetaRepository(instance, storyMetaRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setCurrentStory(instance, currentStoryProvider.get());
    StoryDetailViewModelMembersInjector.setTagRepository(instance, tagRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setAuthorRepository(instance, authorRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setHeaderProvider(instance, headerProviderProvider.get());
    StoryDetailViewModelMembersInjector.setErrorReporter(instance, errorReporterProvider.get());
    StoryDetailViewModelMembersInjector.setPublishPreferences(instance, publishPreferencesProvider.get());
    StoryDetailViewModelMembersInjector.setTagSearchRepository(instance,  tagSearchRepositoryProvider.get());
    // popularTagRepository has no provider of its own. It is filled from tagRepositoryProvider,
    // which is asked a second time here.
    StoryDetailViewModelMembersInjector.setPopularTagRepository(instance, tagRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setBoardRepository(instance, boardRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setPushDataSource(instance, pushDataSourceProvider.get());
    // Must stay after all the setters above.
    StoryDetailViewModelMembersInjector.initialize(instance);
    return instance;
  }

  @Override
  public StoryDetailViewModel get() {
    return newInstance(applicationProvider, myStoryRepositoryProvider, storyMetaRepositoryProvider, currentStoryProvider, tagRepositoryProvider, authorRepositoryProvider, headerProviderProvider, errorReporterProvider, publishPreferencesProvider, tagSearchRepositoryProvider, boardRepositoryProvider, pushDataSourceProvider);
  }

  /**
   * The screen's shared instance: the one the host activity's store holds, built by the
   * view-model map on first use.
   */
  public static StoryDetailViewModel provideViewModel(androidx.fragment.app.FragmentActivity activity,
      io.fennotor.viewmodel.ViewModelFactory viewModelFactory) {
    return androidx.lifecycle.ViewModelProviders.of(activity, viewModelFactory).get(StoryDetailViewModel.class);
  }
}
