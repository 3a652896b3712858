/*
 * Gets the SearchViewModel from the hosting activity, via requireActivity(), and the given
 * factory; calling it before the fragment is attached throws.
 */
package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class AuthorSearchViewModelProvider {

    static SearchViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        return w.d(fragment.requireActivity(), factory).a(SearchViewModel.class);
    }

}
