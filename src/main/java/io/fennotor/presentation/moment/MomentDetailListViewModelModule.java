package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MomentDetailListViewModelModule {
  /**
   * Fragment scoped: each reactions panel reads its own viewer list.
   */
  public static MomentListViewModel provideMomentListViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment, viewModelFactory).get(MomentListViewModel.class);
  }
}
