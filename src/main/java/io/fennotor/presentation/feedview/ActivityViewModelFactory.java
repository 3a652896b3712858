package io.fennotor.presentation.feedview;

import androidx.fragment.app.FragmentActivity;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActivityViewModelFactory implements d_2<FeedViewModel> {
    /**
     * Returns the activity-scoped model. The i_2.c message covers the case of a null result.
     */
    public static FeedViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        return (FeedViewModel) i_2.c(ActivityViewModels.getViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
