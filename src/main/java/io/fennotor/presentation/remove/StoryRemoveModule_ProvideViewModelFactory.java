/*
 * Wraps StoryRemoveModule.provideViewModel and rejects a null result.
 */
package io.fennotor.presentation.remove;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class StoryRemoveModule_ProvideViewModelFactory implements d_2<StoryRemoveViewModel> {
  public static StoryRemoveViewModel provideViewModel(Fragment fragment,
      ViewModelFactory factory) {
    StoryRemoveViewModel viewModel = StoryRemoveModule.provideViewModel(fragment, factory);
    // A null view model throws here with this message instead of reaching the fragment, where it
    // would fail later.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
