/*
 * Supplies the MomentViewModel2 for a fragment through
 * MomentFragmentModule.provideMomentBottomViewModel. Preconditions.checkNotNull throws
 * NullPointerException if that returns null.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.viewmodel.ViewModelFactory;

public final class MomentStoriesFactory {
    public static MomentViewModel2 provideMomentBottomViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        MomentViewModel2 provideMomentBottomViewModel = MomentFragmentModule.provideMomentBottomViewModel(fragment, viewModelFactory);
        Preconditions.checkNotNull(provideMomentBottomViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideMomentBottomViewModel;
    }
}
