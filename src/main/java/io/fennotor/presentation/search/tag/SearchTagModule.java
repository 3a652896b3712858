/*
 * Supplies the SearchViewModel from the host activity's ViewModel store, so fragments in that
 * activity share one instance; requireActivity throws IllegalStateException when the fragment is
 * detached.
 */
package io.fennotor.presentation.search.tag;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.search.SearchViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class SearchTagModule {

    static SearchViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory)
                .get(SearchViewModel.class);
    }
}
