/*
 * Returns the YoutubeViewModel held by the host activity's ViewModelProvider. requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package io.fennotor.presentation.youtube;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FragmentViewModelProvider {
    static YoutubeViewModel obtainViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory).get(YoutubeViewModel.class);
    }
}
