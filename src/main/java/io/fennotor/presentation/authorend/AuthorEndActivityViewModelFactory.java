/*
 * Wraps AuthorEndViewModelProvider.provideViewModel for an activity and factory, and rejects a
 * null view model through Preconditions.checkNotNull, which throws NullPointerException with the
 * message shown.
 */
package io.fennotor.presentation.authorend;

import androidx.lifecycle.v;

import e.d.d_2;
import dagger.internal.Preconditions;

public final class AuthorEndActivityViewModelFactory implements d_2<AuthorEndViewModel> {
  public static AuthorEndViewModel provideViewModel(
      androidx.fragment.app.FragmentActivity activity,
      v.b_2 factory) {
    AuthorEndViewModel viewModel = AuthorEndViewModelProvider.provideViewModel(activity, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
