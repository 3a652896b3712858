/*
 * Supplies the RetryViewModel through ViewModelProviders scoped to the activity, so the retry
 * popup and the screen that shows it share one instance. The constructor and create only keep the
 * two providers. get() fetches the activity and the ViewModelFactory and repeats the lookup each
 * time it is called.
 */
package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Provides the RetryViewModel of the host activity, so the screen and its fragments share one instance.
 */
public final class RetryViewModelFactory implements Factory<RetryViewModel> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RetryViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public RetryViewModel get() {
    return provideViewModel(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static RetryViewModelFactory create(Provider<FragmentActivity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RetryViewModelFactory(activityProvider, viewModelFactoryProvider);
  }

  public static RetryViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
    // The lookup is keyed by the RetryViewModel class within that activity's store, so repeated
    // calls return the same object, which also survives configuration changes. checkNotNull fails
    // if the factory returns null.
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, viewModelFactory).get(RetryViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
