/*
 * Hands out the LocaleRegionViewModel kept in the fragment's ViewModelStore. The given factory
 * builds one only when none is stored yet, so a recreated fragment gets the same instance.
 */
package io.fennotor.presentation.settings.admin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class LocaleRegionViewModelFactory implements d_2<LocaleRegionViewModel> {
  /**
   * Scoped to the fragment.
   */
  public static LocaleRegionViewModel provide(Fragment fragment, ViewModelFactory factory) {
    // If get returns null, this throws with the given message instead of returning null.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment, factory).get(LocaleRegionViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
