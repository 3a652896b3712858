/*
 * Builds StoryDetailViewModel instances from javax.inject Providers. get() delegates to
 * newInstance, which constructs the view model with the Application and then writes each
 * dependency through the static setters of StoryDetailViewModelMembersInjector. It calls
 * initialize last, after every field is set, which subscribes the tag input stream. Each get()
 * call reads every provider again and returns a new view model; provideViewModel instead goes
 * through the activity's ViewModelProvider, so one activity keeps one instance across
 * configuration changes.
 */
package io.fennotor.presentation.detail;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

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
 * Holds only Providers, so no dependency is resolved until get() is called.
 */
public final class StoryDetailViewModelFactory implements d_2<StoryDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  private final Provider<StoryRepository> storyMetaRepositoryProvider;

  private final Provider<UploadRepository> currentStoryProvider;

  /**
   * newInstance reads this provider twice, once for tagRepository and once for
   * popularTagRepository.
   */
  private final Provider<TagStore> tagRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  /**
   * Supplies the ApiService stored as headerProvider, used for headers and story URLs.
   */
  private final Provider<ApiService> headerProviderProvider;

  private final Provider<ErrorHandler> errorReporterProvider;

  private final Provider<AppRepository> publishPreferencesProvider;

  private final Provider<SearchRepository> tagSearchRepositoryProvider;

  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushDataSourceProvider;

  /**
   * Stores the providers only; nothing is created here.
   */
  public StoryDetailViewModelFactory(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<StoryRepository> storyMetaRepositoryProvider,
      Provider<UploadRepository> currentStoryProvider, Provider<TagStore> tagRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<ApiService> headerProviderProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<AppRepository> publishPreferencesProvider,
      Provider<SearchRepository> tagSearchRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataSourceProvider) {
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
   * Equivalent to the constructor.
   */
  public static StoryDetailViewModelFactory create(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<StoryRepository> storyMetaRepositoryProvider,
      Provider<UploadRepository> currentStoryProvider, Provider<TagStore> tagRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<ApiService> headerProviderProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<AppRepository> publishPreferencesProvider,
      Provider<SearchRepository> tagSearchRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataSourceProvider) {
    return new StoryDetailViewModelFactory(applicationProvider, myStoryRepositoryProvider, storyMetaRepositoryProvider, currentStoryProvider, tagRepositoryProvider, authorRepositoryProvider, headerProviderProvider, errorReporterProvider, publishPreferencesProvider, tagSearchRepositoryProvider, boardRepositoryProvider, pushDataSourceProvider);
  }

  /**
   * The setter order does not matter, but initialize must come after all of them.
   */
  public static StoryDetailViewModel newInstance(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<StoryRepository> storyMetaRepositoryProvider,
      Provider<UploadRepository> currentStoryProvider, Provider<TagStore> tagRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<ApiService> headerProviderProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<AppRepository> publishPreferencesProvider,
      Provider<SearchRepository> tagSearchRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataSourceProvider) {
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
    // Takes its value from tagRepositoryProvider.
    StoryDetailViewModelMembersInjector.setPopularTagRepository(instance, tagRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setBoardRepository(instance, boardRepositoryProvider.get());
    StoryDetailViewModelMembersInjector.setPushDataSource(instance, pushDataSourceProvider.get());
    // Runs bindTagInput, so the tag input subscription exists before the instance is returned.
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
