package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MomentViewModels2 {
  /**
   * Scoped to the host activity, so every moment fragment shares the author list the activity
   * set up.
   */
  static MomentViewModel obtainViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(MomentViewModel.class);
  }
}
