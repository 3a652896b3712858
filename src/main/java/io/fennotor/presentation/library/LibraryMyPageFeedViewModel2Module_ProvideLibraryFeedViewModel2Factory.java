package io.fennotor.presentation.library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.feed.MyPageFeedViewModel2;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the MyPageFeedViewModel2, scoped to the given fragment; a FeedFragment page of it asks
 * for the same instance through its parent.
 */
public final class LibraryMyPageFeedViewModel2Module_ProvideLibraryFeedViewModel2Factory implements d_2<MyPageFeedViewModel2> {

    public static MyPageFeedViewModel2 provideMyPageFeedViewModel2(Fragment fragment, ViewModelFactory viewModelFactory) {
        MyPageFeedViewModel2 viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(MyPageFeedViewModel2.class);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
