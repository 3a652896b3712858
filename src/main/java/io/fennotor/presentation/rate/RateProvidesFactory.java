/*
 * Supplies RateViewModel for injection through RateViewModelProvider, which scopes it to the
 * fragment's parent fragment, so the dialog shares that parent's instance; a null result is
 * rejected with the quoted message.
 */
package io.fennotor.presentation.rate;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class RateProvidesFactory implements e.d.d_2<RateViewModel> {
    public static RateViewModel provideRateViewModel(Fragment fragment, ViewModelFactory factory) {
        final RateViewModel viewModel = RateViewModelProvider.obtainViewModel(fragment, factory);
        return Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
