/*
 * Looks up a MediaListViewModel in the given activity's ViewModelProviders store; the supplied
 * factory builds one only when the store does not hold one yet.
 */
package io.fennotor.imagepicker.withpreview;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ActivityPickerViewModelHelper {
    static MediaListViewModel getViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(activity, viewModelFactory).get(MediaListViewModel.class);
    }
}
