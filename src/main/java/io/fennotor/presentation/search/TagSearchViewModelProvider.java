package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TagSearchViewModelProvider {

    static SearchViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        // Gets the SearchViewModel from the hosting activity, via requireActivity(), and the given
        // factory; calling it before the fragment is attached throws.
        return w.d(fragment.requireActivity(), factory).a(SearchViewModel.class);
    }

}
