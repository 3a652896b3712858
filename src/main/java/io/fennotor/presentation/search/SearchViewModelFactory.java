/*
 * Provides SearchViewModel from SearchViewModelLookup; if the lookup yields null,
 * Preconditions.checkNotNull throws with the message shown.
 */
package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SearchViewModelFactory implements d_2<SearchViewModel> {
  public static SearchViewModel provideSearchViewModel(Fragment fragment, ViewModelFactory factory) {
    SearchViewModel viewModel = SearchViewModelLookup.provideSearchViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
