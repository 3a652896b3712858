/*
 * Gets DeleteAccountViewModel through ViewModelProviders, so the instance stays in the fragment's
 * ViewModelStore across configuration changes. The factory builds one only when none is stored.
 */
package io.fennotor.presentation.settings.deleteaccount;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The delete-account screen's view model, scoped to the fragment.
 */
public final class DeleteAccountViewModel_ProvideFactory implements d_2<DeleteAccountViewModel> {
  public static DeleteAccountViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    // If get returns null, this throws with the given message instead of returning null.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment, factory).get(DeleteAccountViewModel.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
