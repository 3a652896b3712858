/*
 * Supplies the TalkViewModel by delegating to TalkFragmentHelpers.createSharedViewModel with the
 * fragment and a ViewModelFactory. A null result is rejected by Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SharedViewModelFactory implements d_2<TalkViewModel> {

    public static TalkViewModel provideSharedViewModel(Fragment module, ViewModelFactory viewModelProvider) {
        TalkViewModel viewModel = TalkFragmentHelpers.createSharedViewModel(module, viewModelProvider);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
