/*
 * Supplies the MomentViewModel for a fragment. It takes the result of
 * MomentFragmentModule.provideMomentInfiniteViewModelFromActivity, passing along both the fragment
 * and the ViewModelFactory. A null result is rejected by Preconditions.checkNotNull, which throws
 * NullPointerException with the message below.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.viewmodel.ViewModelFactory;

public final class MomentViewModelProviderFactory {
    public static MomentViewModel provideMomentViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        MomentViewModel provideMomentInfiniteViewModelFromActivity = MomentFragmentModule.provideMomentInfiniteViewModelFromActivity(fragment, viewModelFactory);
        Preconditions.checkNotNull(provideMomentInfiniteViewModelFromActivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideMomentInfiniteViewModelFromActivity;
    }
}
