/*
 * Fetches FeedViewModel from the store of the fragment's host activity, so the fragment shares the
 * activity's instance; getActivity() is null before the fragment is attached.
 */
package io.fennotor.presentation.feedview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FragmentActivityViewModels {
    static FeedViewModel getViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(FeedViewModel.class);
    }
}
