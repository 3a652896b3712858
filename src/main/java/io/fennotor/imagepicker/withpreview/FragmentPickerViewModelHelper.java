/*
 * Resolves MediaListViewModel against the fragment's host activity rather than the fragment, so
 * the fragment shares one instance with other callers for the same activity.
 */
package io.fennotor.imagepicker.withpreview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FragmentPickerViewModelHelper {
    static MediaListViewModel getViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(MediaListViewModel.class);
    }
}
