/*
 * Fetches MediaViewerViewModel from the activity's view model store using the supplied factory,
 * which creates it only when the store has none, so repeated calls share one instance.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public abstract class FragmentActivityViewModelProvider {
    static MediaViewerViewModel provideViewModel(FragmentActivity fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(MediaViewerViewModel.class);
    }
}
