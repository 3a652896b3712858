/*
 * Returns the MomentEditorViewModel kept in the activity's ViewModelStore, creating it through the
 * given factory only when none exists yet, so repeated calls share one instance.
 */
package io.fennotor.presentation.talk.moment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class TalkMomentViewModels {

    static MomentEditorViewModel obtainViewModel(FragmentActivity activity, ViewModelFactory factory) {
        return ViewModelProviders.of(activity, factory).get(MomentEditorViewModel.class);
    }
}
