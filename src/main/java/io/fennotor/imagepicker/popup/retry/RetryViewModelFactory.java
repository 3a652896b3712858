/*
 * Looks up a RetryViewModel through ViewModelProviders, letting the injected ViewModelFactory
 * build it on the first request. get takes the fragment and the factory from their providers and
 * calls the static provideViewModel, which can also be called directly.
 */
package io.fennotor.imagepicker.popup.retry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the RetryViewModel of the host activity, so the screen and its fragments share one instance.
 */
public final class RetryViewModelFactory implements Factory<RetryViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RetryViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public RetryViewModel get() {
    return provideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static RetryViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RetryViewModelFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static RetryViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // Keying on the activity means the dialog and the screen that showed it read the same
    // RetryViewModel, which is how the button choice reaches the screen; checkNotNull throws with
    // its message on a null lookup.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(RetryViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
