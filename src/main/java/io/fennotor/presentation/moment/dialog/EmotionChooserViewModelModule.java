package io.fennotor.presentation.moment.dialog;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.moment.MomentViewModel2;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The moment view model of the emotion chooser, scoped to the dialog.
 */
public final class EmotionChooserViewModelModule {

    private EmotionChooserViewModelModule() {
    }

    public static MomentViewModel2 provideMomentViewModel(EmotionChooserDialogFragment fragment,
            ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment, viewModelFactory).get(MomentViewModel2.class);
    }
}
