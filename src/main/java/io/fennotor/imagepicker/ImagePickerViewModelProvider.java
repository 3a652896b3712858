/*
 * Resolves the MediaListViewModel through ViewModelProviders bound to the fragment's activity
 * rather than the fragment. Every fragment of one activity that uses the same factory therefore
 * gets the same instance, and the fragment must be attached when this runs because getActivity()
 * is passed straight in.
 */
package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ImagePickerViewModelProvider {

    static MediaListViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(MediaListViewModel.class);
    }
}
