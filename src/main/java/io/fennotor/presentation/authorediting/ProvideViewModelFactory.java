/*
 * Obtains AuthorEditingViewModel through AuthorEditingModule.provideViewModel, using the fragment
 * and ViewModelFactory. If that call returns null, it throws at provision time rather than handing
 * the fragment a null view model.
 */
package io.fennotor.presentation.authorediting;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ProvideViewModelFactory implements e.d.d_2<AuthorEditingViewModel> {
  public static AuthorEditingViewModel provide(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(
        AuthorEditingModule.provideViewModel(fragment, viewModelFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
