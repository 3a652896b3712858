/*
 * Passes fragment.getActivity(), not the fragment, to w.d. getActivity() returns null once the
 * fragment is detached, so this must be called while the fragment is attached.
 */
package io.fennotor.presentation.authorend;

import androidx.lifecycle.v;
import androidx.lifecycle.w;

public abstract class AuthorEndFragmentViewModelProvider {

  static AuthorEndViewModel provideViewModel(
    AuthorEndFragment fragment, v.b_2 viewModelProvider
  ) {

    return w.d(fragment.getActivity(), viewModelProvider).a(
      AuthorEndViewModel.class
    );
  }
}
