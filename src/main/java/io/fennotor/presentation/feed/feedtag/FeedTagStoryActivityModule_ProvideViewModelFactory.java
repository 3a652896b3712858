/*
 * Supplies the tag story view model for activity-level injection. It gets the model from
 * FeedTagStoryActivityViewModels.obtain and rejects a null result before returning it.
 */
package io.fennotor.presentation.feed.feedtag;

import androidx.fragment.app.FragmentActivity;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FeedTagStoryActivityModule_ProvideViewModelFactory implements d_2<FeedTagStoryViewModel> {
  public static FeedTagStoryViewModel provideViewModel(FragmentActivity activity, ViewModelFactory viewModelFactory) {
    FeedTagStoryViewModel viewModel = FeedTagStoryActivityViewModels.obtain(activity, viewModelFactory);
    // Throws NullPointerException with this message when obtain returned null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
