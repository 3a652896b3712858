/*
 * Looks up FeedViewModel in the given activity's ViewModelProviders store using the supplied
 * factory, so every caller with that activity shares one instance.
 */
package io.fennotor.presentation.feedview;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ActivityViewModels {
    static FeedViewModel getViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(activity, viewModelFactory).get(FeedViewModel.class);
    }
}
