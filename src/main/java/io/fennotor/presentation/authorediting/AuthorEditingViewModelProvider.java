/*
 * Obtains AuthorEditingViewModel by passing the activity and ViewModelFactory to w.d and then the
 * class to a. AuthorEditingModule makes the same calls with requireActivity().
 */
package io.fennotor.presentation.authorediting;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class AuthorEditingViewModelProvider {
  static AuthorEditingViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
    return w.d(activity, factory)
        .a(AuthorEditingViewModel.class);
  }
}
