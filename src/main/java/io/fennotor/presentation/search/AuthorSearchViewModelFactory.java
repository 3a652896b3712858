package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Static provider that delegates to AuthorSearchViewModelProvider.
 */
public final class AuthorSearchViewModelFactory implements d_2<SearchViewModel> {
  public static SearchViewModel provideViewModel(Fragment instance, ViewModelFactory instance2) {
    SearchViewModel viewModel = AuthorSearchViewModelProvider.obtainViewModel(instance, instance2);
    // The view model passes through Preconditions.checkNotNull with the non-null @Provides message before it is
    // returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
