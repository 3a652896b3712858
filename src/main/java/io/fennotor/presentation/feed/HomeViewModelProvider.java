/*
 * Returns the activity-scoped HomeViewModel from FeedProviders, checked by
 * Preconditions.checkNotNull, which throws NullPointerException with the given message if it is
 * null.
 */
package io.fennotor.presentation.feed;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.home.HomeViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class HomeViewModelProvider implements d_2<HomeViewModel> {
  public static HomeViewModel provideHomeViewModel(FeedTagHomeFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(FeedProviders.provideHomeViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
