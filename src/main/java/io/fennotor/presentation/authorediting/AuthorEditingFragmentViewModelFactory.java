/*
 * Wraps AuthorEditingViewModelProvider.provideViewModel, which takes the activity and factory, and
 * rejects a null result with Preconditions.checkNotNull, which throws NullPointerException
 * carrying the message shown.
 */
package io.fennotor.presentation.authorediting;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class AuthorEditingFragmentViewModelFactory implements d_2<AuthorEditingViewModel> {
  public static AuthorEditingViewModel provideViewModel(androidx.fragment.app.FragmentActivity activity,
      ViewModelFactory factory) {
    AuthorEditingViewModel viewModel = AuthorEditingViewModelProvider.provideViewModel(activity, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
