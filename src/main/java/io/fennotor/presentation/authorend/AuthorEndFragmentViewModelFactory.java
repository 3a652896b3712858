/*
 * Wraps AuthorEndFragmentViewModelProvider.provideViewModel for the fragment, and rejects a null
 * view model through Preconditions.checkNotNull, which throws NullPointerException with the
 * message shown.
 */
package io.fennotor.presentation.authorend;

import androidx.lifecycle.v;

import e.d.d_2;
import dagger.internal.Preconditions;

public final class AuthorEndFragmentViewModelFactory implements d_2<AuthorEndViewModel> {
  public static AuthorEndViewModel provideViewModel(AuthorEndFragment fragment,
      v.b_2 viewModelProvider) {
    AuthorEndViewModel viewModel = AuthorEndFragmentViewModelProvider.provideViewModel(fragment, viewModelProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
