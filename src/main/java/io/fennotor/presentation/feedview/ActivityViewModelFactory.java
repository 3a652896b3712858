package io.fennotor.presentation.feedview;

import androidx.fragment.app.FragmentActivity;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActivityViewModelFactory implements d_2<FeedViewModel> {
    /**
     * Returns the activity-scoped model. The Preconditions.checkNotNull message covers the case of a null result.
     */
    public static FeedViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        return (FeedViewModel) Preconditions.checkNotNull(ActivityViewModels.getViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
