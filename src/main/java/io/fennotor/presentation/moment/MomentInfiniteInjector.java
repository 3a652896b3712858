/*
 * Static helpers that set injected dependencies on a MomentInfiniteFragment. The error handler and
 * view model are assigned straight to fields, and the Analytics argument is passed to
 * setViewModelFactory.
 */
package io.fennotor.presentation.moment;

import e.MembersInjector;

import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;

public final class MomentInfiniteInjector implements MembersInjector<MomentInfiniteFragment> {
  public static void injectErrorToast(MomentInfiniteFragment instance, ErrorHandler3 errorToast) {
    instance.errorToast = errorToast;
  }

  public static void injectAnalytics(MomentInfiniteFragment instance, Analytics viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }

  public static void injectViewModel(MomentInfiniteFragment instance, MomentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
