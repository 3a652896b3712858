/*
 * Returns the MediaViewerViewModel scoped to the fragment's activity, so every fragment of that
 * activity shares one instance. Call it only while the fragment is attached.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public abstract class ViewerViewModelFetcher {

    static MediaViewerViewModel fetchViewerModel(Fragment viewerContentFragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(viewerContentFragment.getActivity(), viewModelFactory).get(MediaViewerViewModel.class);
    }
}
