/*
 * Fetches view models from the store of a fragment's host activity, so all fragments of one
 * activity share an instance, built by the factory only on the first request.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class ActivityViewModels {
  /**
   * getActivity returns null while the fragment is not attached.
   */
  static TalkViewerViewModel getBlogViewModelLegacy(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.getActivity(), factory).get(TalkViewerViewModel.class);
  }

  static StoryViewerViewModel getViewerViewModelLegacy(Fragment fragment,
       ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.getActivity(), factory).get(StoryViewerViewModel.class);
  }
}
