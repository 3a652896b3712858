/*
 * Same wiring as ExportFragmentViewModelProvider, but routed through
 * ExportParentViewModels.provideParentViewModel. get() reads a Fragment and a
 * ViewModelProvider.Factory on every call, and provide rejects a null view model with the given
 * message.
 */
package io.fennotor.presentation.export;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportParentViewModelProvider implements Factory<ExportViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ExportParentViewModelProvider(Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExportViewModel get() {
    return provide(fragmentProvider.get(), factoryProvider.get());
  }

  public static ExportViewModel provide(Fragment fragment, ViewModelProvider.Factory factory) {
    // Both lookup helpers scope to getParentFragment(), so either provider yields the same
    // instance for a given parent.
    return Preconditions.checkNotNull(
        ExportParentViewModels.provideParentViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
