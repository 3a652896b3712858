/*
 * Returns the YoutubeViewModel held by the host activity's ViewModelProvider. requireActivity
 * throws IllegalStateException when the fragment is detached.
 */
package io.fennotor.presentation.youtube;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MenuViewModelProvider {
    static YoutubeViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(YoutubeViewModel.class);
    }
}
