/*
 * Sets ExportViewModel's injectable fields after construction. injectMembers resolves each
 * provider and hands the value to a static setter. ExportViewModelFactory.newInstance calls the
 * same setters, so both paths fill the view model the same way. The setters assign fields
 * directly, which requires those ExportViewModel fields to stay non-private.
 */
package io.fennotor.presentation.export;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.export.maker.VideoExporter;
import io.fennotor.presentation.export.maker.VideoExporter2;

public final class ExportViewModelMembersInjector implements MembersInjector<ExportViewModel> {
  @Override
  public void injectMembers(ExportViewModel instance) {
    // Five of the seven values are resolved here with get(), while the exporter and video-task
    // providers are passed on as they are.
    injectStatRecorder(instance, statRecorderProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectAuthor(instance, authorProvider.get());
    injectMyStoryRepository(instance, myStoryRepositoryProvider.get());
    // Passing the provider leaves it to the view model to decide when to call get() for an
    // exporter.
    injectVideoExporter(instance, videoExporterProvider);
    injectVideoTask(instance, videoTaskProvider);
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectStatRecorder(ExportViewModel instance, StatRepository statRecorder) {
    instance.statRecorder = statRecorder;
  }

  public static void injectWebService(ExportViewModel instance, ApiService webService) {
    instance.webService = webService;
  }

  public static void injectAuthor(ExportViewModel instance, AuthorRepository author) {
    instance.author = author;
  }

  public static void injectMyStoryRepository(ExportViewModel instance,
      MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  public static void injectVideoExporter(ExportViewModel instance,
      Provider<VideoExporter> videoExporterProvider) {
    instance.videoExporter = videoExporterProvider;
  }

  public static void injectVideoTask(ExportViewModel instance,
      Provider<VideoExporter2> videoTaskProvider) {
    instance.videoTask = videoTaskProvider;
  }

  public static void injectErrorHandler(ExportViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * These providers are held for the injector's lifetime and read on each injectMembers call, so
   * repeated injection may assign new values, depending on how each is bound.
   */
  private final Provider<StatRepository> statRecorderProvider;

  private final Provider<ApiService> webServiceProvider;

  private final Provider<AuthorRepository> authorProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  private final Provider<VideoExporter> videoExporterProvider;

  private final Provider<VideoExporter2> videoTaskProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * All seven parameters have distinct types, so passing providers in the wrong order fails to
   * compile rather than miswiring a field.
   */
  public ExportViewModelMembersInjector(Provider<StatRepository> statRecorderProvider, Provider<ApiService> webServiceProvider, Provider<AuthorRepository> authorProvider, Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<VideoExporter> videoExporterProvider, Provider<VideoExporter2> videoTaskProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.statRecorderProvider = statRecorderProvider;
    this.webServiceProvider = webServiceProvider;
    this.authorProvider = authorProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.videoExporterProvider = videoExporterProvider;
    this.videoTaskProvider = videoTaskProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }
}
