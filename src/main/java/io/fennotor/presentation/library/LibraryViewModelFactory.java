/*
 * Asks the activity's ViewModelProvider for the LibraryViewModel. Every caller passing the same
 * activity gets one instance, which the given factory builds only the first time. A null result
 * fails fast with the message shown.
 */
package io.fennotor.presentation.library;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the library's LibraryViewModel, scoped to the library activity so its fragments share
 * it.
 */
public final class LibraryViewModelFactory implements d_2<LibraryViewModel> {

    public static LibraryViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        // Scoping to the activity keeps the instance across configuration changes until the
        // activity finishes.
        LibraryViewModel viewModel = ViewModelProviders.of(activity, viewModelFactory).get(LibraryViewModel.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
