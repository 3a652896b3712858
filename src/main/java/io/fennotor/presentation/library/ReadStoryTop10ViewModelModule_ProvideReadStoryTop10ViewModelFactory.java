package io.fennotor.presentation.library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;


import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the ReadStoryTop10ViewModel, scoped to the given fragment; a FeedFragment page of it
 * asks for the same instance through its parent.
 */
public final class ReadStoryTop10ViewModelModule_ProvideReadStoryTop10ViewModelFactory implements d_2<ReadStoryTop10ViewModel> {

    public static ReadStoryTop10ViewModel provideReadStoryTop10ViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        ReadStoryTop10ViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(ReadStoryTop10ViewModel.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
