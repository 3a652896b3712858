/*
 * Static helpers that write dependencies straight into SearchViewModel's package-visible fields
 * and then trigger its stream setup. The field setters must all run before injectInit.
 */
package io.fennotor.presentation.search;

import e.b_2;

import io.fennotor.data.search.SearchRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class SearchViewModel_MembersInjector implements b_2<SearchViewModel> {
  public static void injectSearchRepository(SearchViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectPushData(SearchViewModel instance,
      EventLiveData<PushData> pushData) {
    // Stored under the field name pushDataStream, not pushData.
    instance.pushDataStream = pushData;
  }

  public static void injectErrorHandler(SearchViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectInit(SearchViewModel instance) {
    instance.bindStreams();
  }
}
