/*
 * Performs the same lookup as FragmentActivityViewModels through the host activity's store, so for
 * one activity both helpers return the same shared instance.
 */
package io.fennotor.presentation.feedview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FragmentActivityViewModelsAlt {
    static FeedViewModel getViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(FeedViewModel.class);
    }
}
