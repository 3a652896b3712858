package io.fennotor.presentation.feedview;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Provides the feed view's FeedViewModel to its menu: the instance of the host activity.
 */
public final class FeedViewMenuViewModelProvider implements d_2<FeedViewModel> {

    public static FeedViewModel provide(Fragment fragment, ViewModelFactory viewModelFactory) {
        FeedViewModel viewModel = ActivityViewModels.getViewModel(fragment.requireActivity(), viewModelFactory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
