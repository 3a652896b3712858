/*
 * provide gets the view model from PickSelectViewModels and rejects a null result with Dagger's
 * checkNotNull. That call throws NullPointerException with the given message.
 */
package io.fennotor.presentation.pickselect;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class PickSelectViewModelProvider implements d_2<PickSelectViewModel> {
  public static PickSelectViewModel provide(PickSelectFragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(PickSelectViewModels.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
