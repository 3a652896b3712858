/*
 * Fetches view models from the attached host activity of a fragment. requireActivity throws
 * IllegalStateException when the fragment is detached, and the factory builds each model only once
 * per activity store.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class RequireActivityViewModelsAlt {
  static TalkViewerViewModel getBlogViewModelAlt(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.requireActivity(), factory).get(TalkViewerViewModel.class);
  }

  static StoryViewerViewModel getViewerViewModelAlt(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.requireActivity(), factory).get(StoryViewerViewModel.class);
  }
}
