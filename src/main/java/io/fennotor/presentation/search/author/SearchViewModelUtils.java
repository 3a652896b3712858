/*
 * Fetches SearchViewModel from the host activity's ViewModel store, so fragments in one activity
 * share one instance. requireActivity throws if the fragment is not attached.
 */
package io.fennotor.presentation.search.author;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

public abstract class SearchViewModelUtils {
    static SearchViewModel getSearchViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders
                .of(fragment.requireActivity(), viewModelFactory)
                .get(SearchViewModel.class);
    }
}
