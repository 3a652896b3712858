/*
 * Builds SearchViewModel instances for Dagger. The four providers are stored at construction and
 * read only when get is called. Each get call constructs a new view model from whatever the
 * providers return at that moment. newInstance passes the Application to the constructor, assigns
 * the repository, push data stream and error handler fields, and only then runs the init hook.
 */
package io.fennotor.presentation.search;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.search.SearchRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SearchViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<ErrorHandler> errorHandlerProvider
  ) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.pushDataProvider = pushDataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(applicationProvider, searchRepositoryProvider, pushDataProvider, errorHandlerProvider);
  }

  /**
   * Static wiring entry: it only wraps the providers and resolves nothing until get is called.
   */
  public static SearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<ErrorHandler> errorHandlerProvider
  ) {
    return new SearchViewModel_Factory(applicationProvider, searchRepositoryProvider, pushDataProvider, errorHandlerProvider);
  }

  public static SearchViewModel newInstance(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Only the Application goes through the constructor; the other three dependencies are written
    // into fields afterwards by SearchViewModel_MembersInjector.
    SearchViewModel instance = new SearchViewModel(applicationProvider.get());
    SearchViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    SearchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Order matters: injectInit comes after the three field assignments, so bindStreams runs with
    // them already set.
    SearchViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
