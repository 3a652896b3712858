/*
 * Dagger module that takes SearchViewModel from the fragment's host activity, so the suggestion
 * and story fragments of one activity can share an instance; requireActivity throws when the
 * fragment is detached.
 */
package io.fennotor.presentation.search.suggestquery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.Module;
import dagger.Provides;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

@Module
public abstract class SuggestViewModelProviders {
  @Provides
  static SearchViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.requireActivity(), factory).get(SearchViewModel.class);
  }
}
