/*
 * Calls SortMenuModule.provideViewModel under the provideListener name and turns a null result
 * into a NullPointerException with the fixed message.
 */
package io.fennotor.presentation.sortmenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class SortMenuModule_ProvideListenerFactory implements e.d.d_2<SortMenuListener> {
  public static SortMenuListener provideListener(SortMenuDialogFragment fragment,
      ViewModelFactory vmFactory) {
    return Preconditions.checkNotNull(SortMenuModule.provideViewModel(fragment, vmFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
