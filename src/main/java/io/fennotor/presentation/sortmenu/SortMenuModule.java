/*
 * Supplies the sort menu's listener from the hosting activity's ViewModelProvider. requireActivity
 * throws IllegalStateException while the fragment is unattached. AuthorEndViewModel must implement
 * SortMenuListener for this return to compile.
 */
package io.fennotor.presentation.sortmenu;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class SortMenuModule {
    // The listener is the activity-scoped author end view model.
    static SortMenuListener provideViewModel(SortMenuDialogFragment fragment, ViewModelFactory vmFactory) {
        return ViewModelProviders.of(fragment.requireActivity(), vmFactory)
                .get(AuthorEndViewModel.class);
    }
}
