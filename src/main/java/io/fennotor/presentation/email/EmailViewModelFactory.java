/*
 * Provides EmailViewModel for a fragment through EmailViewModels, which scopes it to that fragment
 * via ViewModelProviders. checkNotNull turns a null result into an exception carrying the quoted
 * message.
 */
package io.fennotor.presentation.email;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class EmailViewModelFactory implements d_2<EmailViewModel> {
  public static EmailViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    EmailViewModel viewModel = EmailViewModels.provideViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
