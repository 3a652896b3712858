/*
 * Sets the viewModel field of a RetryDialogFragment to the RetryViewModel from its provider.
 * injectMembers asks the provider once per call and passes the value to the static
 * injectViewModel, which also serves callers that already hold both objects.
 */
package io.fennotor.imagepicker.popup.retry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetryDialogFragment_MembersInjector implements MembersInjector<RetryDialogFragment> {
  private final Provider<RetryViewModel> viewModelProvider;

  public RetryDialogFragment_MembersInjector(Provider<RetryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RetryDialogFragment> create(Provider<RetryViewModel> viewModelProvider) {
    return new RetryDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RetryDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RetryDialogFragment instance, RetryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
