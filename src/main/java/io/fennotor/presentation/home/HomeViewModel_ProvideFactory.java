/*
 * Returns the fragment-scoped HomeViewModel from HomeViewModelProviders, and throws through
 * Preconditions if the result is null, so the injected field never receives null.
 */
package io.fennotor.presentation.home;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class HomeViewModel_ProvideFactory implements d_2<HomeViewModel> {
  public static HomeViewModel provideHomeViewModel(Fragment fragment, ViewModelFactory factory) {
    HomeViewModel viewModel = HomeViewModelProviders.provideHomeViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
