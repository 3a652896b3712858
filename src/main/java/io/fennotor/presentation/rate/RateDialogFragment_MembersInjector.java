/*
 * Static setters that place the view model and the Glide RequestManager into RateDialogFragment's
 * package-private fields; they must run before onActivityCreated, which dereferences viewModel.
 */
package io.fennotor.presentation.rate;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

public final class RateDialogFragment_MembersInjector implements e.b_2<RateDialogFragment> {
  public static void injectViewModel(RateDialogFragment instance, RateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRequestManager(RateDialogFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
