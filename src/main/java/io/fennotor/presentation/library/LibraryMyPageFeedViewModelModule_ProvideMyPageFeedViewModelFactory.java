package io.fennotor.presentation.library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the MyPageFeedViewModel, scoped to the given fragment; a FeedFragment page of it asks
 * for the same instance through its parent.
 */
public final class LibraryMyPageFeedViewModelModule_ProvideMyPageFeedViewModelFactory implements d_2<MyPageFeedViewModel> {

    public static MyPageFeedViewModel provideMyPageFeedViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        MyPageFeedViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(MyPageFeedViewModel.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
