/*
 * Looks up YoutubeViewModel in the ViewModelProvider of the fragment's host activity, so fragments
 * of one activity share a single instance.
 */
package io.fennotor.presentation.youtube;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class DetailViewModelProvider {
    static YoutubeViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.getActivity(), factory).get(YoutubeViewModel.class);
    }
}
