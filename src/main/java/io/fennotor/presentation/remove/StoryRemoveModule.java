/*
 * Gets the StoryRemoveViewModel scoped to the given fragment from ViewModelProviders with the
 * supplied factory, so repeated calls for the same fragment return the same instance until it is
 * cleared.
 */
package io.fennotor.presentation.remove;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class StoryRemoveModule {
  static StoryRemoveViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment, factory).get(StoryRemoveViewModel.class);
  }
}
