/*
 * Provides the fragment-scoped LogoEventViewModel through LogoEventViewModels and
 * ViewModelProviders; checkNotNull rejects a null result with the quoted message.
 */
package io.fennotor.presentation.event;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class LogoEventViewModelFactory implements d_2<LogoEventViewModel> {
  public static LogoEventViewModel provide(Fragment fragment, ViewModelFactory factory) {
    LogoEventViewModel viewModel = LogoEventViewModels.provideViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
