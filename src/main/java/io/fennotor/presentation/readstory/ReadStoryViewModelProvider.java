package io.fennotor.presentation.readstory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Simple provider class for convenience.
 */
public abstract class ReadStoryViewModelProvider {

    // The view model is scoped to the hosting activity.
    static ReadStoryViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        // Keyed by the activity, so all fragments in ReadStoryActivity share one instance.
        return ViewModelProviders.of(fragment.getActivity(), factory)
                .get(ReadStoryViewModel.class);
    }
}
