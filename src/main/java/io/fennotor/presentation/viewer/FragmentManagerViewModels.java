/*
 * Fetches view models straight from a FragmentActivity's store. Each is created through the
 * factory on the first request, and later calls with that activity return the same instance.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class FragmentManagerViewModels {
  static TalkViewerViewModel getBlogViewModel(FragmentActivity owner,
       ViewModelFactory factory) {
    return ViewModelProviders.of(owner, factory).get(TalkViewerViewModel.class);
  }

  static StoryViewerViewModel getViewerViewModel(FragmentActivity owner,
       ViewModelFactory factory) {
    return ViewModelProviders.of(owner, factory).get(StoryViewerViewModel.class);
  }
}
