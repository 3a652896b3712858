/*
 * Static entry point that calls the module's provider and rejects a null result.
 */
package io.fennotor.presentation.search.recentquery;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

public final class RecentQueryModule_ProvideViewModelFactory implements e.d.d_2<SearchViewModel> {
  public static SearchViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    // A null view model causes a NullPointerException with the given message instead of being
    // injected.
    return Preconditions.checkNotNull(RecentQueryModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
