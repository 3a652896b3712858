/*
 * Static setters that write injected collaborators straight into SearchBaseFragment's fields, one
 * field per method, with no checks on the values. injectCallbacks fills the navigator field, and
 * injectRequestManager stores a com.bumptech.glide.k_2 instance in requestManager, which the
 * subclasses later pass to their adapters.
 */
package io.fennotor.presentation.search;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class SearchBaseFragmentMembersInjector implements b_2<SearchBaseFragment> {
  public static void injectErrorHandler(SearchBaseFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCallbacks(SearchBaseFragment instance,
      DialogProgressController navigator) {
    instance.navigator = navigator;
  }

  public static void injectRequestManager(SearchBaseFragment instance,
      com.bumptech.glide.k_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectTracker(SearchBaseFragment instance, LifecycleHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(SearchBaseFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
