package io.fennotor.presentation.authorend;

import androidx.lifecycle.v;

import e.d.d_2;
import e.d.i_2;

public final class AuthorEndActivityViewModelFactory implements d_2<AuthorEndViewModel> {
  public static AuthorEndViewModel provideViewModel(
      androidx.fragment.app.FragmentActivity activity,
      v.b_2 factory) {
    AuthorEndViewModel viewModel = AuthorEndViewModelProvider.provideViewModel(activity, factory);
    // The message states the contract: this method must never return null.
    i_2.c(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
