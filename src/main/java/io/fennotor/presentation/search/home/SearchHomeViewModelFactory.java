/*
 * Builds SearchHomeViewModel instances for dependency injection from providers for the Application
 * and each injected field. get delegates to newInjectedInstance, which constructs the view model
 * with the Application, assigns each field through SearchHomeViewModel_MembersInjector, and calls
 * init last. init starts the data streams and needs the repositories already in place. Each get
 * call asks every provider again and returns a new instance.
 */
package io.fennotor.presentation.search.home;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.Observable;

import io.fennotor.AppEvents;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

import javax.inject.Provider;

public final class SearchHomeViewModelFactory implements Factory<SearchHomeViewModel> {
  /**
   * Providers are kept and queried on each get call, not once at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AuthorRepository> authorSessionProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  private final Provider<Observable<AppEvents.EventSource>> appEventsProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public SearchHomeViewModelFactory(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthorRepository> authorSessionProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<Observable<AppEvents.EventSource>> appEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.authorSessionProvider = authorSessionProvider;
    this.pushDataProvider = pushDataProvider;
    this.appEventsProvider = appEventsProvider;
  }

  @Override
  public SearchHomeViewModel get() {
    return newInjectedInstance(applicationProvider, searchRepositoryProvider, feedStoryRepositoryProvider, errorHandlerProvider, authorSessionProvider, pushDataProvider, appEventsProvider);
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static SearchHomeViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthorRepository> authorSessionProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<Observable<AppEvents.EventSource>> appEventsProvider) {
    return new SearchHomeViewModelFactory(applicationProvider, searchRepositoryProvider, feedStoryRepositoryProvider, errorHandlerProvider, authorSessionProvider, pushDataProvider, appEventsProvider);
  }

  /**
   * Returns a view model with no injected fields and without init, so none of its streams are
   * wired.
   */
  public static SearchHomeViewModel newInstance(Application application) {
    return new SearchHomeViewModel(application);
  }

  /**
   * injectInit must stay after the field injections, since init calls bindStreams, which
   * subscribes straight away using searchRepository and feedStoryRepository.
   */
  public static SearchHomeViewModel newInjectedInstance(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthorRepository> authorSessionProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<Observable<AppEvents.EventSource>> appEventsProvider) {
    // The Application goes through the constructor because AndroidViewModel needs it; every other
    // dependency is set afterwards as a field.
    SearchHomeViewModel instance = new SearchHomeViewModel(applicationProvider.get());
    SearchHomeViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    SearchHomeViewModel_MembersInjector.injectFeedStoryRepository(instance, feedStoryRepositoryProvider.get());
    SearchHomeViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchHomeViewModel_MembersInjector.injectAuthorSession(instance, authorSessionProvider.get());
    SearchHomeViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    SearchHomeViewModel_MembersInjector.injectAppEvents(instance, appEventsProvider.get());
    SearchHomeViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
