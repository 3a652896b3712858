/*
 * Fetches view models from a fragment's host activity store using requireActivity, which throws
 * IllegalStateException if the fragment is not attached. Callers get either an instance shared
 * across the activity or an exception.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class RequireActivityViewModels {
  static TalkViewerViewModel getBlogViewModelRequired(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.requireActivity(), factory).get(TalkViewerViewModel.class);
  }

  static StoryViewerViewModel getViewerViewModelRequired(Fragment fragment,
       ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.requireActivity(), factory).get(StoryViewerViewModel.class);
  }
}
