/*
 * Dagger MembersInjector that writes an ExportViewModel from its provider into
 * SizeChooserFragment.viewModel, the only field it sets. The fragment reads that field in
 * onViewCreated, so injection has to happen before the view is created.
 */
package io.fennotor.presentation.export;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector the component uses for the size chooser; it sets the same field as
 * SizeChooserFragmentMembersInjector.
 */
public final class BaseSizeChooserFragment_MembersInjector implements MembersInjector<SizeChooserFragment> {
  private final Provider<ExportViewModel> viewModelProvider;

  public BaseSizeChooserFragment_MembersInjector(Provider<ExportViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SizeChooserFragment> create(Provider<ExportViewModel> viewModelProvider) {
    return new BaseSizeChooserFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SizeChooserFragment instance) {
    // Performs a fresh provider lookup on every injection, including for a recreated fragment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SizeChooserFragment instance, ExportViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
