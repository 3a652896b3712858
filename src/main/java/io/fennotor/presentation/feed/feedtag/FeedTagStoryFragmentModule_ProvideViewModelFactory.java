/*
 * Supplies the tag story view model for fragment-level injection. It gets the model through
 * FeedTagStoryFragmentViewModels and throws NullPointerException if that yields null.
 */
package io.fennotor.presentation.feed.feedtag;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FeedTagStoryFragmentModule_ProvideViewModelFactory implements d_2<FeedTagStoryViewModel> {
  public static FeedTagStoryViewModel provideViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // Resolves against the host activity, so the fragment receives the activity's instance.
    FeedTagStoryViewModel viewModel = FeedTagStoryFragmentViewModels.obtain(fragment, viewModelFactory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
