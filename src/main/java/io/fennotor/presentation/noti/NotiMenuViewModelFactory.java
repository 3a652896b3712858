package io.fennotor.presentation.noti;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The menu's view model is the list's: it is taken from the parent NotiFragment's scope.
 */
public final class NotiMenuViewModelFactory implements d_2<NotiViewModel> {
  public static NotiViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(NotiParentViewModelProvider.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
