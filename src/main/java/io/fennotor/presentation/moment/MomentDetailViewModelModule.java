package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MomentDetailViewModelModule {
  /**
   * Scoped to the host activity, so the panel shares the author list of the moment screen.
   */
  public static MomentViewModel provideMomentViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(MomentViewModel.class);
  }
}
