/*
 * Looks up NotiViewModel in the parent fragment's ViewModel store, so child fragments of the same
 * parent that use this method share one instance. getParentFragment is null for a fragment
 * attached directly to an activity.
 */
package io.fennotor.presentation.noti;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class NotiParentViewModelProvider {
    static NotiViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.getParentFragment(), factory)
                .get(NotiViewModel.class);
    }
}
