/*
 * Provider that obtains AuthorListViewModel through AuthorListViewModelProvider, using the
 * fragment and ViewModelFactory from its providers, so the view model's lifetime follows the
 * fragment rather than each injection.
 */
package io.fennotor.presentation.authorlist;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.viewmodel.ViewModelFactory;

public final class AuthorListModule_ProvideViewModelFactory implements d_2<AuthorListViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public AuthorListModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AuthorListViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AuthorListViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    AuthorListViewModel authorListViewModel = AuthorListViewModelProvider.obtainViewModel(fragment, factory);
    // A null view model throws here with the given message instead of being injected.
    Preconditions.checkNotNull(authorListViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return authorListViewModel;
  }
}
