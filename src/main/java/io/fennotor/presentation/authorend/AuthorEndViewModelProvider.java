/*
 * Obtains AuthorEndViewModel by passing the activity and factory to w.d and then the class to a.
 * AuthorEndFragmentViewModelProvider passes the fragment's activity to the same calls.
 */
package io.fennotor.presentation.authorend;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.v;
import androidx.lifecycle.w;

public abstract class AuthorEndViewModelProvider {
  static AuthorEndViewModel provideViewModel(FragmentActivity activity, v.b_2 factory) {
    return w.d(activity, factory)
        .a(AuthorEndViewModel.class);
  }
}
