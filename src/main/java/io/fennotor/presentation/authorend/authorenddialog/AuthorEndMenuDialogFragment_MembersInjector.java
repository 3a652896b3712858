/*
 * Assigns the package-private viewModel field of the menu fragment directly from the same package.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import e.b_2;

import io.fennotor.presentation.authorend.AuthorEndViewModel;

public final class AuthorEndMenuDialogFragment_MembersInjector implements b_2<AuthorEndMenuDialogFragment> {
	public static void injectViewModel(AuthorEndMenuDialogFragment instance, AuthorEndViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}
