/*
 * Resolves the MediaViewerViewModel held by the fragment's activity. The given factory builds it
 * on the first request, and later requests for the same activity reuse it. Call it only while the
 * fragment is attached.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public abstract class ViewerViewModelLookup {

    static MediaViewerViewModel getViewerModelLookup(Fragment viewerContentFragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(viewerContentFragment.getActivity(), viewModelFactory).get(MediaViewerViewModel.class);
    }
}
