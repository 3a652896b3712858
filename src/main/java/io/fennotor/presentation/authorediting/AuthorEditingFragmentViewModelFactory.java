package io.fennotor.presentation.authorediting;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class AuthorEditingFragmentViewModelFactory implements d_2<AuthorEditingViewModel> {
  /**
   * Delegates to AuthorEditingViewModelProvider, so the result is looked up through the activity.
   */
  public static AuthorEditingViewModel provideViewModel(androidx.fragment.app.FragmentActivity activity,
      ViewModelFactory factory) {
    AuthorEditingViewModel viewModel = AuthorEditingViewModelProvider.provideViewModel(activity, factory);
    // The message states the contract: this method must never return null.
    i_2.c(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
