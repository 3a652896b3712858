/*
 * Builds ExportViewModel for Dagger. The Application goes to the constructor, and the remaining
 * seven dependencies are then set through ExportViewModelMembersInjector's static setters. get()
 * builds a fresh instance from the providers captured by the constructor, and create is a static
 * shortcut for that constructor. The separate static provide instead fetches the instance scoped
 * to a fragment through the app's ViewModelFactory, which is how the export screen reaches the
 * view model that its child fragments also use.
 */
package io.fennotor.presentation.export;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.export.maker.VideoExporter;
import io.fennotor.presentation.export.maker.VideoExporter2;

public final class ExportViewModelFactory implements Factory<ExportViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StatRepository> statRecorderProvider;

  private final Provider<ApiService> webServiceProvider;

  private final Provider<AuthorRepository> authorProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  /**
   * Unlike the other dependencies, the two exporter providers are handed to the view model
   * unresolved rather than as instances.
   */
  private final Provider<VideoExporter> videoExporterProvider;

  private final Provider<VideoExporter2> videoTaskProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ExportViewModelFactory(Provider<Application> applicationProvider,
      Provider<StatRepository> statRecorderProvider, Provider<ApiService> webServiceProvider,
      Provider<AuthorRepository> authorProvider, Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<VideoExporter> videoExporterProvider, Provider<VideoExporter2> videoTaskProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.statRecorderProvider = statRecorderProvider;
    this.webServiceProvider = webServiceProvider;
    this.authorProvider = authorProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.videoExporterProvider = videoExporterProvider;
    this.videoTaskProvider = videoTaskProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExportViewModel get() {
    // There is no caching: every call constructs a separate ExportViewModel, and instances are
    // shared only when looked up through a ViewModelStore, as provide does.
    return newInstance(applicationProvider, statRecorderProvider, webServiceProvider, authorProvider,
        myStoryRepositoryProvider, videoExporterProvider, videoTaskProvider, errorHandlerProvider);
  }

  public static ExportViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StatRepository> statRecorderProvider, Provider<ApiService> webServiceProvider,
      Provider<AuthorRepository> authorProvider, Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<VideoExporter> videoExporterProvider, Provider<VideoExporter2> videoTaskProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ExportViewModelFactory(applicationProvider, statRecorderProvider, webServiceProvider, authorProvider, myStoryRepositoryProvider, videoExporterProvider, videoTaskProvider, errorHandlerProvider);
  }

  public static ExportViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StatRepository> statRecorderProvider, Provider<ApiService> webServiceProvider,
      Provider<AuthorRepository> authorProvider, Provider<MyStoryRepository> myStoryRepositoryProvider,
      Provider<VideoExporter> videoExporterProvider, Provider<VideoExporter2> videoTaskProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // The constructor must run first, since the setters below write into the object it builds.
    ExportViewModel instance = new ExportViewModel(applicationProvider.get());
    ExportViewModelMembersInjector.injectStatRecorder(instance, statRecorderProvider.get());
    ExportViewModelMembersInjector.injectWebService(instance, webServiceProvider.get());
    ExportViewModelMembersInjector.injectAuthor(instance, authorProvider.get());
    ExportViewModelMembersInjector.injectMyStoryRepository(instance, myStoryRepositoryProvider.get());
    // The view model receives the providers themselves, so it decides when, and how many times, to
    // call get() on them.
    ExportViewModelMembersInjector.injectVideoExporter(instance, videoExporterProvider);
    ExportViewModelMembersInjector.injectVideoTask(instance, videoTaskProvider);
    ExportViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * The export screen's own instance, which its size and theme choosers share.
   */
  public static ExportViewModel provide(androidx.fragment.app.Fragment fragment,
      io.fennotor.viewmodel.ViewModelFactory viewModelFactory) {
    // This is scoped to the fragment itself, not its parent. Child fragments that resolve through
    // ExportFragmentViewModels or ExportParentViewModels reach this same instance when this
    // fragment is their parent, and whichever lookup runs first creates it.
    return androidx.lifecycle.ViewModelProviders.of(fragment, viewModelFactory).get(ExportViewModel.class);
  }
}
