/*
 * Supplies the ProgressCounter through ViewModelProviders scoped to the activity, so the screen
 * and the progress dialog work on the same counter. The constructor and create only store the two
 * providers. get() asks them for the current activity and view model factory, then looks the
 * counter up on that activity.
 */
package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the ProgressCounter of the host activity, so the screen and its fragments share one instance.
 */
public final class ProgressCounterFactory implements Factory<ProgressCounter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProgressCounterFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ProgressCounter get() {
    return provideViewModel(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static ProgressCounterFactory create(Provider<FragmentActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProgressCounterFactory(activityProvider, viewModelFactoryProvider);
  }

  public static ProgressCounter provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
    // The first lookup for an activity builds the counter through the given factory. Later lookups
    // return the stored instance until the activity is finished. checkNotNull fails if the factory
    // produced null.
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, viewModelFactory).get(ProgressCounter.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
