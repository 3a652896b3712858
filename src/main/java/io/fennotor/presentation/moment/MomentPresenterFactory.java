/*
 * Supplies the MomentViewModel3 for a fragment by calling
 * MomentFragmentModule.provideMomentListViewModel. A null result is turned into a
 * NullPointerException that carries the message below.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.viewmodel.ViewModelFactory;

public final class MomentPresenterFactory {
    public static MomentViewModel3 provideMomentListViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        MomentViewModel3 provideMomentListViewModel = MomentFragmentModule.provideMomentListViewModel(fragment, viewModelFactory);
        Preconditions.checkNotNull(provideMomentListViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideMomentListViewModel;
    }
}
