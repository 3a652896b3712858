package io.fennotor.presentation.maintab;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Keeps the view model in the main tab's own store, so the banner popup shown in the tab's child
 * fragment manager finds the same instance.
 */
public final class MainTabViewModelProvider implements d_2<MainTabViewModel> {
  public static MainTabViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment, factory).get(MainTabViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
