/*
 * Supplies the SearchViewModel scoped to the fragment's host activity and rejects a null result
 * with the given message.
 */
package io.fennotor.presentation.search.author;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

public final class SearchAuthorModule_ProvideSearchViewModelFactory implements e.d.d_2<SearchViewModel> {
  public static SearchViewModel provideSearchViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // Delegates to SearchViewModelUtils, so every fragment in the same activity gets the same view
    // model instance.
    return Preconditions.checkNotNull(
            SearchViewModelUtils.getSearchViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
