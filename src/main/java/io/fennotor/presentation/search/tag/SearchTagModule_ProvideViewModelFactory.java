/*
 * Delegates to SearchTagModule.provideViewModel and rejects a null result: dagger's
 * Preconditions.checkNotNull throws NullPointerException with the given message rather than
 * letting a null ViewModel reach callers.
 */
package io.fennotor.presentation.search.tag;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.search.SearchViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class SearchTagModule_ProvideViewModelFactory
    implements e.d.d_2<SearchViewModel> {

  public static SearchViewModel provideViewModel(
      Fragment fragment, ViewModelFactory viewModelFactory) {
    SearchViewModel viewModel = SearchTagModule.provideViewModel(fragment, viewModelFactory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
