/*
 * Dagger module that takes SearchViewModel from the fragment's host activity, so fragments in one
 * activity share one instance; requireActivity throws if the fragment is not attached.
 */
package io.fennotor.presentation.search.story;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.Module;
import dagger.Provides;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.search.SearchViewModel;

@Module
public abstract class StoryViewModelProviders {
  @Provides
  static SearchViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return ViewModelProviders.of(fragment.requireActivity(), factory).get(SearchViewModel.class);
  }
}
