package io.fennotor.presentation.library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.feed.AllFeedViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the AllFeedViewModel, scoped to the given fragment; a FeedFragment page of it asks for
 * the same instance through its parent.
 */
public final class LibraryAllFeedViewModelModule_ProvideAllFeedViewModelFactory implements d_2<AllFeedViewModel> {

    public static AllFeedViewModel provideAllFeedViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        AllFeedViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(AllFeedViewModel.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
