/*
 * Supplies ReadStoryViewModel for injection through ReadStoryViewModelProvider, which scopes it to
 * the hosting activity, so fragments of one activity obtaining it this way share an instance; null
 * is rejected.
 */
package io.fennotor.presentation.readstory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ReadStoryProvidesFactory implements e.d.d_2<ReadStoryViewModel> {
    public static ReadStoryViewModel provideReadStoryViewModel(Fragment fragment, ViewModelFactory factory) {
        final ReadStoryViewModel viewModel = ReadStoryViewModelProvider.obtainViewModel(fragment, factory);
        return Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
