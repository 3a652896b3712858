/*
 * Gets the confirm dialog's view model from BlockConfirmViewModelModule. A null result is rejected
 * by checkNotNull, which throws a NullPointerException with the message given.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import androidx.lifecycle.ViewModelProvider;

import e.d.d_2;

import io.fennotor.presentation.authorend.AuthorEndViewModel;

public final class BlockConfirmViewModelFactory implements d_2<AuthorEndViewModel> {
	public static AuthorEndViewModel provideViewModel(BlockConfirmDialogFragment fragment, ViewModelProvider.Factory factory) {
		AuthorEndViewModel viewModel = BlockConfirmViewModelModule.provideViewModel(fragment, factory);
		dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
		return viewModel;
	}
}
