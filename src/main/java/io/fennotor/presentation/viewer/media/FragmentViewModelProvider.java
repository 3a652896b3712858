/*
 * Although it is handed a fragment, resolves MediaViewerViewModel against fragment.getActivity(),
 * so the model is shared with the activity and its other fragments and the fragment must be
 * attached.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public abstract class FragmentViewModelProvider {
    static MediaViewerViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(MediaViewerViewModel.class);
    }
}
