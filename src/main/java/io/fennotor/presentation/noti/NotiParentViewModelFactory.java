/*
 * Returns the NotiViewModel scoped to the fragment's parent. The provider's result passes through
 * Dagger's checkNotNull, which throws a NullPointerException with the given message when that
 * result is null.
 */
package io.fennotor.presentation.noti;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class NotiParentViewModelFactory implements d_2<NotiViewModel> {
  public static NotiViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(NotiParentViewModelProvider.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
