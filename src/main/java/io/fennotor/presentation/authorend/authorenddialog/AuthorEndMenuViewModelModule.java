/*
 * Looks up AuthorEndViewModel in the activity's scope, so the menu and BlockConfirmDialogFragment
 * get the same instance.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.authorend.AuthorEndViewModel;

public abstract class AuthorEndMenuViewModelModule {

    // Shared with the host activity.
    static AuthorEndViewModel provideViewModel(AuthorEndMenuDialogFragment fragment, ViewModelProvider.Factory factory) {
        // getActivity() returns null when the fragment is not attached, so this runs only on an
        // attached fragment.
        return ViewModelProviders.of(fragment.getActivity(), factory).get(AuthorEndViewModel.class);
    }
}
