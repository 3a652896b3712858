/*
 * Looks up the guide view model in the dialog fragment's ViewModelStore, so one instance survives
 * configuration changes; the given factory builds it only when none exists yet.
 */
package io.fennotor.presentation.moment.dialog;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The guide's view model, scoped to the dialog.
 */
public final class MomentGuideViewModelModule {

    private MomentGuideViewModelModule() {
    }

    public static MomentGuideViewModel provideMomentGuideViewModel(MomentGuideDialogFragment fragment,
            ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(MomentGuideViewModel.class);
    }
}
