/*
 * Provides the MomentViewModel by delegating to MomentViewModels2.obtainViewModel with the
 * fragment and factory. If that returns null, it throws a NullPointerException with the given
 * message.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

import e.d.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class MomentInfiniteViewModelProvider implements Factory<MomentViewModel> {
  public static MomentViewModel provideMomentInfiniteViewModel(Fragment fragment,
      ViewModelFactory factory) {
    MomentViewModel viewModel = MomentViewModels2.obtainViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
