package io.fennotor.presentation.library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;


import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the LibraryViewModel, scoped to the library activity, so the activity and its
 * fragments share one instance.
 */
public final class LibraryViewModelModule_ProvideLibraryViewModelFactory implements d_2<LibraryViewModel> {

    public static LibraryViewModel provideLibraryViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        LibraryViewModel viewModel = ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(LibraryViewModel.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
