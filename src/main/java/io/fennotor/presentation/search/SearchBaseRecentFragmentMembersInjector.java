/*
 * Static setters that assign injected collaborators directly to SearchBaseRecentFragment's fields,
 * one field per method, storing whatever value is passed. injectCallbacks writes the navigator
 * field. The requestManager set here is the one the recent fragments hand to their adapters in
 * setupRecentList.
 */
package io.fennotor.presentation.search;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class SearchBaseRecentFragmentMembersInjector implements b_2<SearchBaseRecentFragment> {
  public static void injectErrorHandler(SearchBaseRecentFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCallbacks(SearchBaseRecentFragment instance,
      DialogProgressController navigator) {
    instance.navigator = navigator;
  }

  public static void injectRequestManager(SearchBaseRecentFragment instance,
      com.bumptech.glide.k_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectTracker(SearchBaseRecentFragment instance, LifecycleHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(SearchBaseRecentFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
