/*
 * Resolves the two home view models through ViewModelProviders with the given factory.
 * HomeTabViewModel is keyed to the host activity, so fragments of that activity share one
 * instance, while HomeViewModel is keyed to the fragment and is kept for that fragment's lifetime.
 */
package io.fennotor.presentation.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class HomeViewModelProviders {

    static HomeTabViewModel provideTabViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(HomeTabViewModel.class);
    }

    static HomeViewModel provideHomeViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment, factory).get(HomeViewModel.class);
    }
}
