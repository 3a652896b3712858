/*
 * Looks up AuthorEndViewModel in the activity's scope, the same lookup the menu fragment's module
 * performs.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.authorend.AuthorEndViewModel;

public abstract class BlockConfirmViewModelModule {
    // Shared with the host activity.
    static AuthorEndViewModel provideViewModel(BlockConfirmDialogFragment fragment, ViewModelProvider.Factory factory) {
        // Needs an attached fragment, because getActivity() is null before attach and after
        // detach.
        return ViewModelProviders.of(fragment.getActivity(), factory).get(AuthorEndViewModel.class);
    }
}
