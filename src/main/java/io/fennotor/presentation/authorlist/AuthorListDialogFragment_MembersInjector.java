/*
 * Static setters for the dialog fragment's package-private fields: the adapter provider, view
 * model, error handler and analytics. All of them must run before onActivityCreated, because
 * setupAuthorList and observeViewModel read these fields there.
 */
package io.fennotor.presentation.authorlist;

import e.b_2;

import javax.inject.Provider;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;

public final class AuthorListDialogFragment_MembersInjector implements b_2<AuthorListDialogFragment> {
  public static void injectAdapterProvider(AuthorListDialogFragment instance,
      Provider<AuthorListAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  public static void injectViewModel(AuthorListDialogFragment instance,
      AuthorListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(AuthorListDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAnalytics(AuthorListDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
