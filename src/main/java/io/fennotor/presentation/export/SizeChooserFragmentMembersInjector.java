/*
 * Gives SizeChooserFragment its ExportViewModel by assigning the provider's value straight to the
 * fragment's viewModel field, which therefore can't be private. The provider is queried afresh on
 * each injectMembers call.
 */
package io.fennotor.presentation.export;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeChooserFragmentMembersInjector implements MembersInjector<SizeChooserFragment> {
  @Override
  public void injectMembers(SizeChooserFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SizeChooserFragment instance, ExportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<ExportViewModel> viewModelProvider;

  public SizeChooserFragmentMembersInjector(Provider<ExportViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
