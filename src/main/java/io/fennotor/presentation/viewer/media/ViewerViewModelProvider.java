/*
 * Gets the MediaViewerViewModel from the fragment's activity through ViewModelProviders. The
 * factory creates it only when that activity holds none yet.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public abstract class ViewerViewModelProvider {

    static MediaViewerViewModel getViewerModel(Fragment viewerContentFragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(viewerContentFragment.getActivity(), viewModelFactory).get(MediaViewerViewModel.class);
    }
}
