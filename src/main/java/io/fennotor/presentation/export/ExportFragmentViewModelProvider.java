/*
 * Supplies ExportViewModel to Dagger. get() takes a Fragment and a ViewModelProvider.Factory from
 * its two providers and passes them to provide, which delegates to
 * ExportFragmentViewModels.provideViewModel and fails with the given message instead of returning
 * null.
 */
package io.fennotor.presentation.export;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportFragmentViewModelProvider implements Factory<ExportViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ExportFragmentViewModelProvider(Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExportViewModel get() {
    // Both providers are queried on every call; nothing is cached here.
    return provide(fragmentProvider.get(), factoryProvider.get());
  }

  public static ExportViewModel provide(Fragment fragment, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(
        ExportFragmentViewModels.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
