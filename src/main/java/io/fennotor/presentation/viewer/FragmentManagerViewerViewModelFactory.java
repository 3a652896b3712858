package io.fennotor.presentation.viewer;

import androidx.fragment.app.FragmentActivity;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentManagerViewerViewModelFactory implements d_2<StoryViewerViewModel> {
  /**
   * Shares the one StoryViewerViewModel held for this activity. The message states the no-null
   * rule.
   */
  public static StoryViewerViewModel provideViewerViewModelFromManager(FragmentActivity fragment,
       ViewModelFactory viewModelFactory) {
    StoryViewerViewModel viewModel = FragmentManagerViewModels.getViewerViewModel(fragment, viewModelFactory);
    i_2.c(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
