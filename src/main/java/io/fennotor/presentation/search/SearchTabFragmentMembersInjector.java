/*
 * Static setters that assign the error handler, the navigator (through injectCallbacks) and the
 * shared SearchViewModel directly to SearchTabFragment's fields.
 */
package io.fennotor.presentation.search;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class SearchTabFragmentMembersInjector implements b_2<SearchTabFragment> {
  public static void injectErrorHandler(SearchTabFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCallbacks(SearchTabFragment instance,
      DialogProgressController navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(SearchTabFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
