/*
 * Supplies the fragment-scoped FeedMenuViewModel that FeedMenuViewModelProvider obtains with the
 * given ViewModelFactory. A null result becomes a NullPointerException, thrown by Dagger's
 * Preconditions.checkNotNull with the message shown.
 */
package io.fennotor.presentation.feedstorymenu;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FeedMenuViewModelProvideFactory implements d_2<FeedMenuViewModel> {

  public static FeedMenuViewModel provideFeedMenuViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    FeedMenuViewModel fieldInstance = FeedMenuViewModelProvider.obtainViewModel(fragment, viewModelFactory);
    Preconditions.checkNotNull(fieldInstance, "Cannot return null from a non-@Nullable @Provides method");
    return fieldInstance;
  }
}
