/*
 * Asks ViewModelProviders for the fragment's FeedMenuViewModel; it returns the instance already
 * stored for that fragment or creates one with the given factory.
 */
package io.fennotor.presentation.feedstorymenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FeedMenuViewModelProvider {
    static FeedMenuViewModel obtainViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(FeedMenuViewModel.class);
    }
}
