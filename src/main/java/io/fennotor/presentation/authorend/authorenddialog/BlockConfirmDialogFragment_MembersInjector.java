/*
 * Assigns the confirm dialog's package-private viewModel and requestManager fields directly from
 * the same package.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import e.b_2;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.authorend.AuthorEndViewModel;

public final class BlockConfirmDialogFragment_MembersInjector implements b_2<BlockConfirmDialogFragment> {
	public static void injectViewModel(BlockConfirmDialogFragment instance, AuthorEndViewModel viewModel) {
		instance.viewModel = viewModel;
	}

	public static void injectRequestManager(BlockConfirmDialogFragment instance,
			RequestManager requestManager) {
		instance.requestManager = requestManager;
	}
}
