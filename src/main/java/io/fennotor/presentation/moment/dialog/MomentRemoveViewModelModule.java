package io.fennotor.presentation.moment.dialog;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.moment.MomentViewModel2;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The moment view model of the remove dialog, scoped to the dialog: the dialog sets the moment
 * it deletes itself.
 */
public final class MomentRemoveViewModelModule {

    private MomentRemoveViewModelModule() {
    }

    public static MomentViewModel2 provideMomentViewModel(MomentRemoveDialogFragment fragment,
            ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(MomentViewModel2.class);
    }
}
