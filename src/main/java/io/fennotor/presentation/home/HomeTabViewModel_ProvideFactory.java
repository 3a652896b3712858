/*
 * Returns the activity-scoped HomeTabViewModel from HomeViewModelProviders for the given fragment
 * and factory, and throws through Preconditions if the result is null.
 */
package io.fennotor.presentation.home;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class HomeTabViewModel_ProvideFactory implements d_2<HomeTabViewModel> {
  public static HomeTabViewModel provideTabViewModel(Fragment fragment, ViewModelFactory factory) {
    HomeTabViewModel viewModel = HomeViewModelProviders.provideTabViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
