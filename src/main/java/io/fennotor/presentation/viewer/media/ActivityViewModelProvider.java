/*
 * Looks up MediaViewerViewModel scoped to the fragment's host activity, so every fragment of one
 * activity receives the same instance. The fragment must be attached for getActivity to return
 * that activity.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public abstract class ActivityViewModelProvider {
    static MediaViewerViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(MediaViewerViewModel.class);
    }
}
