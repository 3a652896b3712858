/*
 * Supplies YoutubeViewModel for injection. It pulls a Fragment and a ViewModelFactory from its
 * providers on every get() call and resolves the instance through FragmentViewModelProvider.
 */
package io.fennotor.presentation.youtube;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentViewModelFactory implements Factory<YoutubeViewModel> {
  @Override
  public YoutubeViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FragmentViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static YoutubeViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    YoutubeViewModel viewModel = FragmentViewModelProvider.obtainViewModel(fragment, factory);
    // A null lookup fails here with a NullPointerException carrying this message instead of
    // reaching the injected field.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
