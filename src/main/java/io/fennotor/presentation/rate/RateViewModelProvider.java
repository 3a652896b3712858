package io.fennotor.presentation.rate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Simple provider class for convenience.
 */
public abstract class RateViewModelProvider {

    // The view model is scoped to the parent fragment.
    static RateViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        // Keyed by the parent fragment, so every child of that parent shares one instance.
        return ViewModelProviders.of(fragment.getParentFragment(), factory)
                .get(RateViewModel.class);
    }
}
