/*
 * Dagger factory that supplies the chooser's ExportViewModel. It passes the fragment and the
 * ViewModelFactory to ExportParentViewModels.provideParentViewModel and refuses a null result.
 */
package io.fennotor.presentation.export;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * The chooser shares the view model of the export screen it sits in (its parent fragment).
 */
public final class ThemeChooserViewModelFactory implements Factory<ExportViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ThemeChooserViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ExportViewModel get() {
    // Both providers are resolved on every call, and no instance is held here.
    return provide(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ThemeChooserViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ThemeChooserViewModelFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static ExportViewModel provide(Fragment fragment, ViewModelFactory viewModelFactory) {
    // If the parent lookup returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ExportParentViewModels.provideParentViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
