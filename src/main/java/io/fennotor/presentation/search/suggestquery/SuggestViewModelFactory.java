/*
 * Static entry point that obtains SearchViewModel through SuggestViewModelProviders;
 * Preconditions.checkNotNull throws with the given message if the module ever yields null, instead
 * of passing null on.
 */
package io.fennotor.presentation.search.suggestquery;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

@SuppressWarnings("unchecked")
public final class SuggestViewModelFactory implements e.d.d_2<SearchViewModel> {
  public static SearchViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(SuggestViewModelProviders.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
