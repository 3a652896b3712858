/*
 * Supplies StoryPublishViewModel by asking ViewModelProviders for the instance stored on the given
 * fragment, built through the app's ViewModelFactory when none exists yet. Each get() reads both
 * providers and delegates to the static method.
 */
package io.fennotor.presentation.publish;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the dialog's own StoryPublishViewModel.
 */
public final class StoryPublishViewModelModule_ProvidePublishViewModelFactory implements Factory<StoryPublishViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoryPublishViewModelModule_ProvidePublishViewModelFactory(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public StoryPublishViewModel get() {
    return provideStoryPublishViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static StoryPublishViewModelModule_ProvidePublishViewModelFactory create(Provider<Fragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoryPublishViewModelModule_ProvidePublishViewModelFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static StoryPublishViewModel provideStoryPublishViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // Scoping to the fragment rather than to its activity gives each dialog its own view model,
    // kept in that fragment's store, unlike the preview's view model, which is scoped to the
    // activity. A null result throws with the given message.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment, viewModelFactory).get(StoryPublishViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
