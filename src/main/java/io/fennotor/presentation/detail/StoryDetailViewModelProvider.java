/*
 * Dagger factory that resolves StoryDetailViewModel from the ViewModel store of the activity
 * hosting the injected fragment, creating it with the given ViewModelFactory on the first request.
 * The lookup is keyed by the activity and the class, so every fragment of that activity receives
 * the same instance. That instance also survives configuration changes together with the
 * activity's store.
 */
package io.fennotor.presentation.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the StoryDetailViewModel of the host activity, so the screen and its fragments share one instance.
 */
public final class StoryDetailViewModelProvider implements Factory<StoryDetailViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoryDetailViewModelProvider(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public StoryDetailViewModel get() {
    // Both providers are read on every get, so each call repeats the lookup.
    return provide(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static StoryDetailViewModelProvider create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoryDetailViewModelProvider(fragmentProvider, viewModelFactoryProvider);
  }

  public static StoryDetailViewModel provide(Fragment fragment, ViewModelFactory viewModelFactory) {
    // getActivity is non-null only while the fragment is attached, so this must run after
    // attachment. A null result from the store becomes a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment.getActivity(), viewModelFactory).get(StoryDetailViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
