/*
 * Fills the injected fields of an existing SearchHomeViewModel and then calls its init method.
 * injectMembers takes one value from each stored provider, assigns it through the static inject
 * methods, and calls injectInit last so that the streams bound in init see every field set.
 * SearchHomeViewModelFactory also uses the static methods directly when it builds a new instance.
 */
package io.fennotor.presentation.search.home;

import dagger.MembersInjector;

import io.reactivex.Observable;

import io.fennotor.AppEvents;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

import javax.inject.Provider;

public final class SearchHomeViewModel_MembersInjector implements MembersInjector<SearchHomeViewModel> {
  @Override
  public void injectMembers(SearchHomeViewModel instance) {
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectFeedStoryRepository(instance, feedStoryRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAuthorSession(instance, authorSessionProvider.get());
    injectPushData(instance, pushDataProvider.get());
    injectAppEvents(instance, appEventsProvider.get());
    injectInit(instance);
  }

  /**
   * Writes the package-private field directly; every inject method below follows the same pattern.
   */
  public static void injectSearchRepository(SearchHomeViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectFeedStoryRepository(SearchHomeViewModel instance,
      FeedStoryRepository feedStoryRepository) {
    instance.feedStoryRepository = feedStoryRepository;
  }

  public static void injectErrorHandler(SearchHomeViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAuthorSession(SearchHomeViewModel instance,
      AuthorRepository authorSession) {
    instance.authorSession = authorSession;
  }

  public static void injectPushData(SearchHomeViewModel instance,
      EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  public static void injectAppEvents(SearchHomeViewModel instance,
      Observable<AppEvents.EventSource> appEvents) {
    instance.appEvents = appEvents;
  }

  /**
   * Must follow the field injections, because init subscribes to the repositories at once.
   */
  public static void injectInit(SearchHomeViewModel instance) {
    instance.init();
  }

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AuthorRepository> authorSessionProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  private final Provider<Observable<AppEvents.EventSource>> appEventsProvider;

  /**
   * Providers are only stored here; their values are fetched in injectMembers.
   */
  public SearchHomeViewModel_MembersInjector(Provider<SearchRepository> searchRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AuthorRepository> authorSessionProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<Observable<AppEvents.EventSource>> appEventsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.authorSessionProvider = authorSessionProvider;
    this.pushDataProvider = pushDataProvider;
    this.appEventsProvider = appEventsProvider;
  }
}
