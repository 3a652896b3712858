/*
 * Obtains SearchViewModel scoped to the fragment's host activity, built by the given factory;
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class SearchViewModelLookup {

    static SearchViewModel provideSearchViewModel(Fragment fragment, ViewModelFactory factory) {
        return w.d(fragment.requireActivity(), factory)
                .a(SearchViewModel.class);
    }

}
