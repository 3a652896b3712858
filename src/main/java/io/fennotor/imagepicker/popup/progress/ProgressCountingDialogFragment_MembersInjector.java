/*
 * Fills the viewModel field of a ProgressCountingDialogFragment with the ProgressCounter its
 * provider returns. injectMembers reads the provider on each call and hands the value to the
 * static injectViewModel, which callers already holding both objects can also use directly.
 */
package io.fennotor.imagepicker.popup.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressCountingDialogFragment_MembersInjector implements MembersInjector<ProgressCountingDialogFragment> {
  private final Provider<ProgressCounter> viewModelProvider;

  public ProgressCountingDialogFragment_MembersInjector(Provider<ProgressCounter> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProgressCountingDialogFragment> create(Provider<ProgressCounter> viewModelProvider) {
    return new ProgressCountingDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProgressCountingDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProgressCountingDialogFragment instance, ProgressCounter viewModel) {
    instance.viewModel = viewModel;
  }
}
