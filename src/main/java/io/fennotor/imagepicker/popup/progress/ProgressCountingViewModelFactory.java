/*
 * Resolves a ProgressCounter through ViewModelProviders, with the injected ViewModelFactory
 * building it when the store has none yet. get pulls the fragment and the factory from their
 * providers and passes them to the static provideViewModel, which can also be called directly.
 */
package io.fennotor.imagepicker.popup.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the ProgressCounter of the host activity, so the screen and its fragments share one instance.
 */
public final class ProgressCountingViewModelFactory implements Factory<ProgressCounter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProgressCountingViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ProgressCounter get() {
    return provideViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ProgressCountingViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProgressCountingViewModelFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static ProgressCounter provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // The activity, not the fragment, is the store owner, so every fragment of that activity gets
    // the same ProgressCounter; checkNotNull throws with the given message if the lookup yields
    // null.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(ProgressCounter.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
