/*
 * Gives ThemeChooserFragment its ExportViewModel by assigning the provider's value straight to the
 * fragment's viewModel field, which therefore can't be private. The provider is queried afresh on
 * each injectMembers call.
 */
package io.fennotor.presentation.export;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeChooserFragmentMembersInjector implements MembersInjector<ThemeChooserFragment> {
  @Override
  public void injectMembers(ThemeChooserFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ThemeChooserFragment instance, ExportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<ExportViewModel> viewModelProvider;

  public ThemeChooserFragmentMembersInjector(Provider<ExportViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }
}
