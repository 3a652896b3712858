package io.fennotor.presentation.authorlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Obtains the author list view model scoped to the given fragment.
 */
public abstract class AuthorListViewModelProvider {

    /**
     * Scoped to the fragment, so the same instance survives configuration changes and the factory
     * is used only when none exists yet.
     */
    static AuthorListViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment, factory).get(AuthorListViewModel.class);
    }
}
